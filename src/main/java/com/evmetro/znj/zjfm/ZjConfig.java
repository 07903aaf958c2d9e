/*
 * Holds app-wide constants: server base addresses, page types, comment-status flags, paging
 * limits, object-storage upload settings, and string keys for content sections and for comment and
 * reward types.
 */
package com.evmetro.znj.zjfm;

public interface ZjConfig {

    @Deprecated
    String HOST_URL = "https://legacy.example/siteapp";
    String HOST_URL_V2 = "https://app.example";

    int PAGE_TYPE_LIVE = 0;
    int PAGE_TYPE_TV = 1;

    String CMT_STATUS_ENABLE = "1";
    String CMT_STATUS_UNABLE = "0";

    /**
     * Upper bound on page size, separate from the default PAGE_SIZE of 10 below.
     */
    int MAX_PAGE_SIZE = 100;

    String OSS_SERVER = "/picasso/ossSign";
    String OSS_PATH = "shortvideo";
    String OSS_URL_PREFIX = "https://media-bucket.oss-cn-beijing.aliyuncs.com/";
    String OSS_BUCKTE_NAME = "media-bucket";
    String OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";

    /**
     * Built from HOST_URL_V2 at compile time, so changing that base also moves every share link:
     * the result is the base followed by /share/.
     */
    String ZJFM_SHARE_ROOT_URL = HOST_URL_V2 + "/share/";
    String ANCHOR_HOT_SALE = "anchor_hot_sale";
    String ANCHOR_RECOMMEND_LIST = "anchor_recommend_list";
    int PAGE_SIZE = 10;
    String COMMENT_TYPE_POST = "2";        // 短视频/动态评论
    String COMMENT_TYPE_INTERACT = "1";    // 互动评论
    String REWARD_TOPIC_POST = "1";     // 发话题
    String REWARD_INTERACT_POST = "13";  // 发回复

    String ANCHOR_RANK_LIST = "anchor_rank_list";

    String HOME_CHOICE_CONTENT = "home_choice";//精彩节目
    String HOME_NOW_INTERACTION = "home_now_interation";//现在在说
    String HOME_ACTIVITY = "home_activity";//活动


}
