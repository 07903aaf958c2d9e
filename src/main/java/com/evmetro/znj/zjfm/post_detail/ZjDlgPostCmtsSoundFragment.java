package com.evmetro.znj.zjfm.post_detail;

/**
 * The listeners' comments on a radio interaction.
 */
public class ZjDlgPostCmtsSoundFragment extends ZjDlgPostCmtsFragment {
}
