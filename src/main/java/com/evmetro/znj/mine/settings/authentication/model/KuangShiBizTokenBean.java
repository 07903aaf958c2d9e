package com.evmetro.znj.mine.settings.authentication.model;

/** A token of an outside face check; the manual form does not use it. */
public class KuangShiBizTokenBean {
}
