package com.prinelia.vehiclecleaning.news;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.NewsBean;

import java.util.List;

/**
 * Contract pairing the news screen with its presenter. The presenter loads the user's news items
 * and reports a list or an error message to the view.
 */
public class NewsInfoContract {
    public  interface Presenter extends MvpPresenter<View> {
        void loadNews(String token);
    }

    public  interface View extends MvpView {
        /**
         * Receives either the server's message or the text of a transport exception.
         */
        void showError(String errorMessage);
        void  showNews(List<NewsBean> newsBean);
    }
}
