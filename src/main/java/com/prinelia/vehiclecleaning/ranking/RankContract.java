package com.prinelia.vehiclecleaning.ranking;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.RankListRst;

/**
 * Contract between the ranking screen and its presenter; the view only receives results or an
 * error message.
 */
public interface RankContract {

    interface View extends MvpView {

        void showRankList(RankListRst list);

        void showError(String msg);
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * Fetches the ranking for the given token and reports back through the view.
         */
        void loadRankList(String token);



    }
}
