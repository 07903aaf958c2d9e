/*
 * Sends a short video's praise and comment requests and shows their results on its
 * ShortVideoHeadView. The constructor registers the presenter with the head view, which calls
 * clickPraise and setCommentSort. Each request runs through send, which unwraps the response and
 * reports any failure as a toast.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.radio.shortvideo.model.VideoCmtSort;
import com.evmetro.znj.radio.shortvideo.widget.ShortVideoHeadView;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * A short video's detail: its praise and the order of its comments, shown in its header.
 */
public class ShortVDetailPresenter extends RxPresenter {

  private final ShortVideoHeadView mHeadView;
  private final String mVideoId;

  public ShortVDetailPresenter(ShortVideoHeadView headView, String videoId) {
    mHeadView = headView;
    mVideoId = videoId;
    headView.setPresenter(this);
  }

  /** Praises the video, or takes the praise back. */
  public void clickPraise() {
    // The server key is "video" plus the id, so video 15 is "video15". The returned praise state
    // and count replace the ones shown.
    send(api().praise("video" + mVideoId),
        praise -> mHeadView.showPraiseNume(praise.getIsPraise(), praise.getPraiseNum()));
  }

  /** Keeps the sort for the video ("0" newest first, "1" oldest) and reads its comments so. */
  public void setCommentSort(String sortType) {
    RealmHelper.saveShortVCmtSort(new VideoCmtSort(mVideoId, sortType));
    // The sort is stored before the request, so it is kept even if loading fails. The header then
    // shows how many comments were loaded.
    send(api().getBcComments("video" + mVideoId, sortType),
        comments -> mHeadView.showCommentNum(String.valueOf(comments.size())));
  }

  private static ApiService api() {
    return RetrofitManager.getInstance().getApiService();
  }

  private <T> void send(Observable<JsonCallback<T>> call, Consumer<T> onNext) {
    // Unwraps the JsonCallback, passes errors through transformError, applies RxUtil's schedulers,
    // and registers the subscription with addSubscribe.
    addSubscribe(call.map(RxUtil.<T>transformerJson())
        .onErrorResumeNext(RxUtil.<T>transformError())
        .compose(RxUtil.<T>applySchedulers())
        .subscribe(onNext, e -> ToastUtil.showShortToast(e.getMessage())));
  }
}
