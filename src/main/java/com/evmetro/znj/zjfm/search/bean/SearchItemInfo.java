/*
 * A search bean with no fields or methods.
 */
package com.evmetro.znj.zjfm.search.bean;

public class SearchItemInfo {
}
