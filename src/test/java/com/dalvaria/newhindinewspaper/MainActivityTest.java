/*
 * Robolectric tests that start the launcher activity against the real SQLite helper and inspect
 * the laid-out RecyclerView rows. They check that the first logo has an image, that stored news
 * shows its title and URL, and that the "new" badge follows each paper's is_new value. The badge
 * rule is also checked by binding the newspaper adapter directly, outside any activity.
 */
package com.dalvaria.newhindinewspaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvaria.newhindinewspaper.adapters.AdapterNewsPaper;
import com.dalvaria.newhindinewspaper.database.SqliteDatabase;
import com.dalvaria.newhindinewspaper.models.News;
import com.dalvaria.newhindinewspaper.models.NewsPaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same application context is used for seeding and for launching, so rows written by a
     * test are in the database the activity opens.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the activity that the manifest names as the launcher. */
    private Activity launch() throws ClassNotFoundException {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking for
     * a missing position fails here with a NullPointerException.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startShowsLogosAndStoredNews() throws Exception {
        // Written before launch because the activity reads the news only when it is created.
        new SqliteDatabase(context).addNews(new News(0, "Budget today", "http://a.example/budget", "N"));

        Activity activity = launch();

        ImageView logo = row(activity, R.id.rvNewsPapers, 0).findViewById(R.id.imgNewsPaper);
        assertNotNull(logo.getDrawable());
        View news = row(activity, R.id.rvNews, 0);
        assertEquals("Budget today", ((TextView) news.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("http://a.example/budget", ((TextView) news.findViewById(R.id.tvUrl)).getText().toString());
    }

    @Test
    public void badgeShowsOnFlaggedPapersOnly() throws Exception {
        // Flags one paper by its slug before launch, so the activity reads the flag when it builds
        // its rows.
        new SqliteDatabase(context).setNewFlag("hindustan");

        Activity activity = launch();

        // Hindustan is seeded first, Amar Ujala second.
        assertEquals(View.VISIBLE, row(activity, R.id.rvNewsPapers, 0).findViewById(R.id.imgIsNew).getVisibility());
        assertEquals(View.GONE, row(activity, R.id.rvNewsPapers, 1).findViewById(R.id.imgIsNew).getVisibility());

        // "Y" in any case shows the badge; any other value or null hides it, also on a recycled row.
        AdapterNewsPaper adapter = new AdapterNewsPaper(Arrays.asList(paper("y"), paper("N"), paper("Y"), paper(null)), context);
        // One holder is reused for all four binds, so each bind must reset what the previous one
        // set: position 1 ("N") follows "y" and has to turn the badge from VISIBLE back to GONE.
        AdapterNewsPaper.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        int[] expected = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        for (int position = 0; position < expected.length; position++) {
            adapter.onBindViewHolder(holder, position);
            assertEquals("position " + position, expected[position], holder.imgIsNew.getVisibility());
        }
    }

    /**
     * Only the is_new value varies; every other field is fixed, since only the badge is checked.
     */
    private static NewsPaper paper(String isNew) {
        return new NewsPaper(1, "Paper", "http://a.example", "N", "ic_amar_ujala", "", "paper", isNew);
    }
}
