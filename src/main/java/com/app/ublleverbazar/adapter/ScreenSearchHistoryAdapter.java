/*
 * Shows saved search history rows from a database cursor, each with its saved text and a delete
 * icon. Tapping a row passes its text to the search screen through a static method on
 * ScreenSearchActivity. Tapping the delete icon removes that row by id on a background thread.
 * When the delete completes, the adapter shows a success toast and calls the activity's static
 * loadSearchHistory.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.ScreenSearchActivity;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.startup.Startup;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ScreenSearchHistoryAdapter extends CursorAdapter {

    public ScreenSearchHistoryAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    /**
     * Only inflates the row layout; bindView fills in the data for both new and recycled rows.
     */
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.screen_search_history_list_item, parent, false);
    }

    public void bindView(View view, final Context context, Cursor cursor) {
        TextView tv = view.findViewById(R.id.nameTV);
        ImageView searchDeleteIv = view.findViewById(R.id.clearSearchIV);

        // The text and the row click are set only when the cursor has a name column and its value
        // in this row is not null.
        if (cursor.getColumnIndex("name") != -1) {
            if (cursor.getString(cursor.getColumnIndexOrThrow("name")) != null) {
                final String searchText = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                tv.setText(searchText);

                view.setOnClickListener(v -> ScreenSearchActivity.setSearchViewTextAfterHistoryClick(searchText));
            }
        }

        // Read the id now; the shared cursor is moved to other rows by the time the click happens
        final String searchId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        // The _id value must parse as a decimal integer; a non-numeric id throws
        // NumberFormatException inside the click handler.
        searchDeleteIv.setOnClickListener(v -> {
            DatabaseCallRepository db = new DatabaseCallRepository(Startup.getInstance());
            // The delete is subscribed on the IO scheduler and observed on the main thread, so the
            // toast and the reload in onComplete run where UI calls are allowed.
            db.deleteSearchHistoryByID(Integer.parseInt(searchId))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {
                    Toasty.success(context, context.getString(R.string.search_history_deletion_successful), Toast.LENGTH_LONG).show();
                    ScreenSearchActivity.loadSearchHistory();
                }

                @Override
                public void onError(Throwable e) {
                    // A failed delete is only logged; the list is left unchanged and the user sees
                    // no message.
                    Log.d("Search History", "Search History deletion failed.");
                }
            });
        });
    }
}
