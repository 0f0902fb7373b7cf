package com.aldalix.editor.view.outline;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;

/**
 * Picks the kind of outline shown by the older outline screen (extras bookId, selectColor): all (5),
 * book (1), plot (2), person (3), custom (4). The choice is kept in the settings, which that screen
 * reads when it comes back, and returned with RESULT_OK.
 */
public class BookOutlineActivity extends BaseActivity {
    /**
     * ROWS and KINDS are parallel: row i picks kind KINDS[i]. Both need the same length and order.
     */
    static final int[] ROWS = {R.id.tv_kind_all, R.id.tv_kind_book, R.id.tv_kind_plot, R.id.tv_kind_person, R.id.tv_kind_custom};
    static final int[] KINDS = {5, 1, 2, 3, 4};
    int selectColor = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_outline;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("筛选大纲");
        try {
            // The extra is a string. If it is missing or not a number, parsing throws and the
            // saved setting is used.
            selectColor = Integer.parseInt(getIntent().getStringExtra("selectColor"));
        } catch (Exception e) {
            selectColor = AppSettings.getInstance().getSharedOutlineSelectColor();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        for (int i = 0; i < ROWS.length; i++) {
            final int kind = KINDS[i];
            TextView row = findViewById(ROWS[i]);
            // Only the row of the current kind shows as selected. A value outside 1-5 selects
            // none.
            row.setSelected(kind == selectColor);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The kind is stored before finish, so the outline screen finds it when it
                    // comes back.
                    AppSettings.getInstance().setSharedOutlineSelectColor(kind);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }
}
