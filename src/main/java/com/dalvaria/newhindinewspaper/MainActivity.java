/*
 * Builds the launcher screen from the SQLite helper: a three-column grid of newspaper logos and a
 * vertical list of stored news. Both lists are read once from the database here, while the
 * activity is created.
 */
package com.dalvaria.newhindinewspaper;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalvaria.newhindinewspaper.adapters.AdapterNews;
import com.dalvaria.newhindinewspaper.adapters.AdapterNewsPaper;
import com.dalvaria.newhindinewspaper.database.SqliteDatabase;

/**
 * The launcher screen: opens the database and shows the newspaper logos above the stored news.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which would otherwise find neither
        // RecyclerView and return null.
        setContentView(R.layout.activity_main);

        SqliteDatabase db = new SqliteDatabase(this);

        RecyclerView rvNewsPapers = findViewById(R.id.rvNewsPapers);
        // Three logos per row; each further paper starts a new row.
        rvNewsPapers.setLayoutManager(new GridLayoutManager(this, 3));
        rvNewsPapers.setAdapter(new AdapterNewsPaper(db.getNewsPapers(), this));

        RecyclerView rvNews = findViewById(R.id.rvNews);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        rvNews.setAdapter(new AdapterNews(db.getNews(), this));
    }
}
