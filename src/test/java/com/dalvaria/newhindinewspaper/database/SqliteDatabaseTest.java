/*
 * Robolectric tests for the SQLite helper, each starting from a new helper on the application
 * context. They look up seeded papers by name and check the site catalogue, the e-paper list,
 * favourites, the per-slug new flag, news storage, and the reset done by onUpgrade.
 */
package com.dalvaria.newhindinewspaper.database;

import com.dalvaria.newhindinewspaper.models.News;
import com.dalvaria.newhindinewspaper.models.NewsPaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseTest {

    private SqliteDatabase db;

    @Before
    public void open() {
        db = new SqliteDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Linear search by exact, case-sensitive name; it returns null when no paper matches, which
     * lets assertNull prove a paper is left out, while a caller that dereferences the result fails
     * with a NullPointerException.
     */
    private static NewsPaper byName(List<NewsPaper> papers, String name) {
        for (NewsPaper paper : papers) {
            if (paper.getName().equals(name)) {
                return paper;
            }
        }
        return null;
    }

    @Test
    public void catalogueListsSeededPapersWithSiteUrl() {
        List<NewsPaper> papers = db.getNewsPapers();

        NewsPaper hindustan = byName(papers, "Hindustan");
        assertEquals("hindustan", hindustan.getSlug());
        assertEquals("https://m.hindustantimes.com", hindustan.getUrl());
        assertEquals("ic_hindustan_news", hindustan.getImage());
        // The catalogue leaves out the paper that has only an e-paper address, and trim() also
        // rejects a URL made only of spaces.
        assertNull(byName(papers, "HINDI MILAP"));
        for (NewsPaper paper : papers) {
            assertFalse(paper.getName(), paper.getUrl().trim().isEmpty());
        }
    }

    @Test
    public void ePapersListRowsWithEPaperUrlAsUrl() {
        List<NewsPaper> ePapers = db.getEPapers();

        // In this list getUrl() holds the e-paper address, so a paper listed in both places has a
        // different URL here than in the catalogue.
        assertEquals("http://www.webmilap.com/index.aspx", byName(ePapers, "HINDI MILAP").getUrl());
        assertEquals("http://mepaper.livehindustan.com", byName(ePapers, "Hindustan").getUrl());
        assertNull(byName(ePapers, "Prabha Sakshi"));
        // Each e-paper address opens its own paper: none is seeded with another paper's.
        assertEquals("http://www.epapervirarjun.com", byName(ePapers, "VIR ARJUN").getUrl());
        // Set.add returns false on a repeat, so a failure names the paper whose address duplicates
        // an earlier one.
        Set<String> urls = new HashSet<String>();
        for (NewsPaper paper : ePapers) {
            assertTrue(paper.getName(), urls.add(paper.getUrl()));
        }
    }

    @Test
    public void favouritesAreAddedAndRemoved() {
        // Ids are looked up from the seeded lists, not hard-coded.
        int id = byName(db.getNewsPapers(), "Hindustan").getId();
        int milapId = byName(db.getEPapers(), "HINDI MILAP").getId();
        assertTrue(db.getNewsPapersFavourites().isEmpty());

        db.addFavourite(id);
        db.addFavourite(milapId);
        List<NewsPaper> favourites = db.getNewsPapersFavourites();
        // HINDI MILAP has no site URL, so it stays out even as a favourite.
        assertEquals(1, favourites.size());
        assertEquals(id, favourites.get(0).getId());
        // A favourite row reports status "F".
        assertEquals("F", favourites.get(0).getStatus());

        db.removeFavourite(id);
        assertTrue(db.getNewsPapersFavourites().isEmpty());
    }

    @Test
    public void newFlagIsSetAndRemovedOnThatSlugOnly() {
        db.setNewFlag("hindustan");
        for (NewsPaper paper : db.getNewsPapers()) {
            // Only the flagged slug reads "Y"; every other paper reads an empty string, not "N".
            assertEquals(paper.getName(), "hindustan".equals(paper.getSlug()) ? "Y" : "", paper.getIs_new());
        }

        // Removing the flag writes "N" to that slug only; the other papers stay "".
        db.setRemoveNewFlag("hindustan");
        assertEquals("N", byName(db.getNewsPapers(), "Hindustan").getIs_new());
        assertEquals("", byName(db.getNewsPapers(), "Amar Ujala").getIs_new());
    }

    @Test
    public void newsIsStoredAndRead() {
        assertTrue(db.getNews().isEmpty());
        db.addNews(new News(0, "First", "http://a.example/1", "N"));
        db.addNews(new News(0, "Second", "http://a.example/2", "R"));

        List<News> news = db.getNews();
        assertEquals(2, news.size());
        // Rows come back in insertion order, so index 0 is the first row added.
        assertEquals("First", news.get(0).getTitle());
        assertEquals("http://a.example/1", news.get(0).getUrl());
        assertEquals("N", news.get(0).getStatus());
        assertEquals("Second", news.get(1).getTitle());
        assertEquals("http://a.example/2", news.get(1).getUrl());
        assertEquals("R", news.get(1).getStatus());
    }

    @Test
    public void upgradeReseedsAndResetsUserFlags() {
        // The paper count is taken before any change, to show that the upgrade reseeds the same
        // number of papers.
        int papers = db.getNewsPapers().size();
        db.addFavourite(byName(db.getNewsPapers(), "Hindustan").getId());
        db.setNewFlag("amar_ujala");
        db.addNews(new News(0, "Old", "http://a.example/old", "N"));

        // Calls onUpgrade directly from version 2 to 3 and expects the favourite, the new flag and
        // the stored news all to be gone afterwards.
        db.onUpgrade(db.getWritableDatabase(), 2, 3);

        assertEquals(papers, db.getNewsPapers().size());
        assertTrue(db.getNewsPapersFavourites().isEmpty());
        assertEquals("", byName(db.getNewsPapers(), "Amar Ujala").getIs_new());
        assertTrue(db.getNews().isEmpty());
    }
}
