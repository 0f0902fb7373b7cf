/*
 * Shows a book's flat chapter catalogue in a ListView backed by BookCatalogAdapter. The host can
 * refresh the items, mark the current chapter, scroll to a row and switch the background between
 * night and day colours. ButterKnife binds the two views in onCreateView and clears them in
 * onDestroyView. initData reads the night-mode setting, afterBind wires the adapter and click
 * listener, and initListener sets ready and applies that setting. Every public method checks ready
 * first, so calls made before initListener has run are ignored.
 */
package com.aldalix.editor.view.newread.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.BookCatalogAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.util.List;

public class MuLuFragment extends BaseFragment {

    private BookCatalogAdapter adapter;
    private boolean dataLoaded = false;
    private String bookId = "";
    private boolean nightMode = false;

    /**
     * Set only in initListener; while it is false, each public method returns without touching the
     * adapter or the views.
     */
    boolean ready = false;
    @BindView(R.id.read_iv_category)
    ListView mLvCategory;
    @BindView(R.id.ll_mulubg)
    LinearLayout llMulubg;
    public void adapterNotifyDataSetChanged(){
        if(ready){
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        bookId = (bundle != null) ? bundle.getString("bid","") : "";
        nightMode = AppSettings.getInstance().isNightMode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mulu;
    }

    @Override
    protected void initListener() {
        super.initListener();
        ready = true;
        changeMuLuNightMode(nightMode);
    }

    /**
     * The new mode is stored only when ready, so a call made before initListener is lost
     * completely; initListener then applies whatever initData read from AppSettings.
     */
    public void changeMuLuNightMode(boolean isNight){
        if(ready){
            nightMode = isNight ;
            if(isNight){
                llMulubg.setBackgroundColor(ContextCompat.getColor(activity , R.color.read_background_n));
            }else{
                llMulubg.setBackgroundColor(ContextCompat.getColor(activity , R.color.read_background_r));
            }
        }
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        adapter = new BookCatalogAdapter();
        mLvCategory.setAdapter(adapter);
        mLvCategory.setFastScrollEnabled(true);
        mLvCategory.setOnItemClickListener(new MuLuItemClickListener(this));
    }

    /**
     * Returns 0 before ready, which is the same as an empty catalogue, so callers cannot tell the
     * two cases apart.
     */
    public int getAdapterCount(){
        if(ready){
            return adapter.getCount();
        }
        return 0 ;
    }

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets
     * mLvCategory and llMulubg back to null.
     */
    Unbinder unbinder22;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder22 = ButterKnife.bind(this, view);
        return view ;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder22.unbind();
    }

    public void refreshItems(List<BookMuLuBean> mList) {
        if(ready){
            adapter.refreshItems(mList);
        }
    }
    public void setChapter(int pos){
        if(ready){
            adapter.setChapter(pos);
        }
    }

    public void setListSelection(int position){
        if(ready){
            mLvCategory.setSelection(position);
        }

    }
}
