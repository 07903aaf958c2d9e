package com.evmetro.znj.zjfm.bean.radio;

public class ZJTopicDTO {
}
