package com.evmetro.znj.zjfm.bean;

public class ZjLastActivities {
}
