/*
 * Keeps a local SQLite store with two tables, a catalogue of newspapers and a list of news items,
 * and turns rows into model objects and back. On first open it creates both tables and seeds the
 * catalogue. When the schema version changes it drops and rebuilds everything. The read methods
 * scan a whole table, or only the favourite rows, and build lists, skipping rows whose chosen
 * address is blank. The write methods insert rows or change the favourite marker and the is_new
 * flag on existing rows, matched by id or by slug.
 */
package com.dalvaria.newhindinewspaper.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalvaria.newhindinewspaper.models.News;
import com.dalvaria.newhindinewspaper.models.NewsPaper;

import java.util.ArrayList;
import java.util.List;

/**
 * Android calls onCreate or onUpgrade on the first getReadableDatabase or getWritableDatabase
 * call, so seeding and rebuilding happen lazily inside whichever public method runs first.
 */
public class SqliteDatabase extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs, which wipes both tables,
     * including favourites and stored news, and reseeds the catalogue.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "hindinews";
    private static final String TABLE_NEWSPAPERS = "newspapers";
    private static final String TABLE_NEWS = "news";
    /**
     * The read methods fetch columns by position after a select *, so the order of columns in the
     * CREATE TABLE below must match these indexes: 0 _id, 1 name, 2 url, 3 status, 4 image, 5
     * epaperurl, 6 epaperstatus, 7 slug, 8 is_new.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_IMAGE = "image";
    private static final String COLUMN_EPAPER_URL = "epaperurl";
    private static final String COLUMN_EPAPER_STATUS = "epaperstatus";
    private static final String COLUMN_SLUG = "slug";
    private static final String COLUMN_ISNEW = "is_new";

    /**
     * The news table is read by position in the same way: 0 _id, 1 title, 2 url, 3 status.
     */
    private static final String NEWS_COLUMN_ID = "_id";
    private static final String NEWS_COLUMN_TITLE = "title";
    private static final String NEWS_COLUMN_URL = "url";
    private static final String NEWS_COLUMN_STATUS = "status";
    public SqliteDatabase(Context context) {
        // Passing null as the cursor factory gives the default cursors used by rawQuery below.
        super(context,DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // _id is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out; every
        // other column is TEXT, flags included.
        String query = "CREATE TABLE "+TABLE_NEWSPAPERS+"("
                +COLUMN_ID+" INTEGER PRIMARY KEY,"
                +COLUMN_NAME+" TEXT,"
                +COLUMN_URL+" TEXT,"
                +COLUMN_STATUS+" TEXT,"
                +COLUMN_IMAGE+" TEXT,"
                +COLUMN_EPAPER_URL+" TEXT,"
                +COLUMN_EPAPER_STATUS+" TEXT,"
                +COLUMN_SLUG+" TEXT,"
                +COLUMN_ISNEW+" TEXT)";
        // The newspapers table must exist before the seeding calls below insert into it.
        sqLiteDatabase.execSQL(query);

        String newsQuery = "CREATE TABLE "+TABLE_NEWS+"("
                +NEWS_COLUMN_ID+" INTEGER PRIMARY KEY,"
                +NEWS_COLUMN_TITLE+" TEXT,"
                +NEWS_COLUMN_URL+" TEXT,"
                +NEWS_COLUMN_STATUS+" TEXT)";
        sqLiteDatabase.execSQL(newsQuery);


        // Seeds 74 catalogue rows in a fixed order, passing in the database handle that onCreate
        // was given rather than calling getWritableDatabase from inside onCreate. In a fresh table
        // the ids follow this order: this first row gets _id 1, the next gets 2, and so on. Every
        // row starts with status "N".
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Hindustan", "https://m.hindustantimes.com", "N", "ic_hindustan_news", "http://mepaper.livehindustan.com","N","hindustan",""));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Amar Ujala", "https://www.amarujala.com", "N", "ic_amar_ujala", "http://epaper.amarujala.com/?format=img","N","amar_ujala",""));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Punjab Kesari", "https://m.punjabkesari.in", "N", "ic_punjab_kesari", "http://epaper.punjabkesari.in","N","punjab_kesari",""));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Prabha Sakshi", "https://m.prabhasakshi.com", "N", "ic_prabha_sakshi", "","NA","prabha_sakshi",""));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Nav Bharat Times", "https://navbharattimes.indiatimes.com", "N", "ic_nbt", "http://epaper.navbharattimes.com","N","nav_bharat_times",""));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Jan Satta", "https://www.jansatta.com", "N", "ic_jansatta", "http://epaper.jansatta.com","N","jan_satta",""));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Prabhat Khabar", "https://www.prabhatkhabar.com", "N", "ic_prabhat_khabar", "http://epaper.prabhatkhabar.com","N","prabhat_khabar",""));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Dainik NavaJyoti", "http://www.dainiknavajyoti.net", "N", "ic_dainic_navjyoti", "","N","dainik_navjyoti",""));
        // From here the rows use the six-argument NewsPaper constructor, so slug and is_new hold
        // whatever that constructor leaves in those fields. Rows seeded without a slug cannot be
        // matched by setNewFlag or setRemoveNewFlag.
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("Dainic Bhaskar", "https://www.bhaskar.com", "N", "ic_dainic_bhaskar", "http://epaper.bhaskar.com/","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DESHBANDHU", "http://www.deshbandhu.co.in", "N", "ic_deshbandhu", "http://www.deshbandhu.co.in/epaper.aspx","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("PANCHJANYA", "http://www.panchjanya.com", "N", "ic_panchjanya", "","NA"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("RAJASTAN PATRIKA", "https://www.patrika.com/rajasthan-news", "N", "ic_patrika", "http://epaper.patrika.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("BUSINESS STANDARD LINE", "http://hindi.business-standard.com", "N", "ic_bus_standad", "","NA"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("HARI BHOOMI", "http://www.haribhoomi.com", "N", "ic_haribhoomi", "http://epaper.haribhoomi.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("NAI DUNIA", "http://naidunia.jagran.com", "N", "ic_naidunia", "http://naiduniaepaper.jagran.com/homepage.aspx","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("UTTAM HINDU", "http://www.uttamhindu.com", "N", "ic_uttamhindu", "http://epaper.uttamhindu.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("VIR ARJUN", "http://www.virarjun.com", "N", "ic_virarjun", "http://www.epapervirarjun.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("TEHELKA HINDI", "http://tahlkanews.com", "N", "ic_tahlkanews", "","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("KHAS KHABARA", "http://www.khaskhabar.com", "N", "ic_khaskhabar", "","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("LOK TEJ", "http://loktej.com", "N", "ic_loktej", "http://epaper.loktej.com","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("ECONOMIC TIMES", "https://navbharattimes.indiatimes.com/business.cms", "N", "ic_nbt", "","NA"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("RANCHI EXPRESS", "http://ranchiexpress.com", "N", "ic_ranchiexpress", "http://ranchiexpress.com/epaper","N"));
        // Rows with an empty site URL, like this one, are left out of getNewsPapers, yet they
        // appear in getEPapers when their e-paper URL is not blank.
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("RASTRIYA SAHARA", "", "N", "ic_rashtriyasahara", "http://www.rashtriyasahara.com/epapermain.aspx","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("HINDI MILAP", "", "N", "ic_hindi_milap", "http://www.webmilap.com/index.aspx","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("LOKMAT SAMACHAR", "", "N", "ic_lokmat", "http://epaperlokmat.in/lokmatsamachar","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DESHDOOT", "http://www.deshdoot.com", "N", "ic_deshdoot", "","NA"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SANDHYA PRAKASH", "https://dainiksandhyaprakash.com/news", "N", "ic_sandhya_prakash", "http://sandhyaprakash.com/epaper","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SANDHYA PRAVAKTA", "http://sandhyapravakta.com", "N", "ic_sandhyapravakta", "","NA"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("TRIBUNE", "http://dainiktribuneonline.com", "N", "ic_dainiktribuneonline", "http://epaper.dainiktribuneonline.com/t/3","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SAMACHAR JAGAT", "http://www.samacharjagat.com", "N", "ic_samacharjagat", "http://epapers.samacharjagat.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DAINIK SAVERA TIMES(JALANDHAR)", "http://www.dainiksaveratimes.com", "N", "ic_dainiksaveratimes", "http://epaper.dainiksaveratimes.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SWATANTRA BHARAT", "", "N", "ic_dainic_bhaskar", "http://epaper.swatantrabharat.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("PURVODAY", "", "N", "ic_poorvodhya", "http://dainikpurvoday.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DANDAKARANYA SAMACHAR", "", "N", "ic_dandkarnya", "","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SACH KAHOON", "http://sachkahoon.com", "N", "ic_sachkahun", "http://epaper.sachkahoon.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DAILYNEWS ACTIVIST", "http://www.dnahindi.com", "N", "ic_dnahindi", "http://www.dailynewsactivist.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("PURVANCHAL PRAHARI", "", "N", "ic_purvanchal", "http://pp.glpublications.in","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("AAPKI KHABAR", "https://hindi.news18.com/tag/aapki-khabar", "N", "ic_hindi_eighteen", "","NA"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("RAJ EXPRESS", "", "N", "ic_raj_express", "http://epaper.rajexpress.in","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SACH KA UJALA", "", "N", "ic_sach_ka_ujala", "http://epaper.sachkaujala.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("KRISHAK JAGAT", "https://www.krishakjagat.org", "N", "ic_krishak", "http://krishakjagat.org/epaper","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DABANG DUNIA", "http://dabangdunia.co", "N", "ic_dabang_dunia", "http://epaper.dabangdunia.co","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SANDHYA JYOTI DARPAN", "http://sandhyajyotidarpan.com", "N", "ic_sandhyajyotid", "http://www.dainiksandhyajyotidarpan.com/regions/nagaur","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SANDHYA JYOTI AGNIBAN(MADHYA PRADESH)", "", "N", "ic_sandhya_agnibaj", "http://www.agniban.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DAILY CHHATTISGARH", "http://www.dailychhattisgarh.com", "N", "ic_dailychhattisgarh", "http://www.dailychhattisgarh.com/e-paper.php","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("PRADESH", "", "N", "ic_pradeshtoday", "http://epaper.pradeshtoday.com/Dak%20Edition%20Bhopal","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("PUDHARI(KOLHAPUR)", "http://www.pudhari.news", "N", "ic_pudhari", "http://newspaper.pudhari.co.in","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("JAGRUK TIMES(MUMBAI)", "http://jagruktimes.co.in", "N", "ic_jagruktimes", "http://jagruktimes.co.in/Epapers.aspx","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SWADESH(BHOPAL)", "", "N", "ic_swadesh", "http://epaper.swadesh.in/","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("AMAR BHARTI(NEW DELHI)", "https://amarbharti.com", "N", "ic_amarbharti", "","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("VIRRAT VAIBHAV(NEWS DELHI)", "", "N", "ic_viraatvaibhav", "http://epaper.viraatvaibhav.com/","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DESHONNAT", "", "N", "ic_deshonnati", "http://deshonnati.digitaledition.in","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SAROHA BULLETIN", "", "N", "ic_saroha_bul", "http://www.sarohabulletin.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("HIGHWAY CHANNEL", "", "N", "ic_highway_channel", "http://highwaychannel.in","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("TARUN MITRA", "https://www.tarunmitra.in", "N", "ic_tarunmitra", "http://digitalpaper.ezinemart.com/Tarunmitra/epapermain.aspx","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("JANSANDESH TIMES", "http://www.jansandesh.com", "N", "ic_jansandesh", "http://www.jansandeshtimes.net","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("ROYAL BULLETIN", "http://www.royalbulletin.com", "N", "ic_royalbulletin", "","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SHAH TIMES(MUZAFFARNAGAR)", "", "N", "ic_shah_times", "http://shahtimesnews.com/epaper","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("HAWK", "http://newshawks24.com", "N", "ic_news_hawks", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("PARICHAY TIMES", "http://parichaytimes.in", "N", "ic_parichaytimes", "https://parichaytimes.com","N"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("NEWS 18", "https://hindi.news18.com", "N", "ic_hindi_eighteen", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("WEB DUNIA", "http://hindi.webdunia.com", "N", "ic_webdunia", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("ONE INDIA HINDI", "https://hindi.oneindia.com", "N", "ic_oneindia", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("DAILY HINDI NEWS", "http://www.dailyhindinews.com", "N", "ic_dailyhindinews", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("ZEE HINDI NEWS", "http://zeenews.india.com/hindi", "N", "ic_zeenewshindi", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("ABP NEWS", "http://abpnews.abplive.in", "N", "ic_abp_news", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("BBC HINDI", "http://www.bbc.com/hindi", "N", "ic_bbc", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("GOOGLE NEWS HINDI", "https://news.google.com/news", "N", "ic_google_news", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("IN KHABARA.COM", "http://www.inkhabar.com", "N", "ic_inkhabar", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("AAJ TAK NEWS", "http://aajtak.intoday.in", "N", "ic_aajtak", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("UNI VARTA", "http://www.univarta.com", "N", "ic_univarta", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("SWATANTRAAWAZ", "http://www.swatantraawaz.com", "N", "ic_swatantraawaz", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("RAVIWAR", "http://raviwar.com", "N", "ic_ravivaar", "","A"));
        this.addNewsPaper(sqLiteDatabase, new NewsPaper("IANS HINDI", "http://ianshindi.com", "N", "ic_ianshindi", "","A"));


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Nothing is migrated: whatever oldVersion is, both tables are dropped and recreated.
        Log.d("onUpgrade","On Upgrade Called. New version : "+newVersion);
        // IF EXISTS keeps the drop from failing when a table was never created.
        String query = "DROP TABLE IF EXISTS "+TABLE_NEWSPAPERS;
        sqLiteDatabase.execSQL(query);
        String newsQuery = "DROP TABLE IF EXISTS "+TABLE_NEWS;
        sqLiteDatabase.execSQL(newsQuery);
        // Calling onCreate rebuilds both tables and reseeds the catalogue, so favourites and
        // is_new flags reset to their seeded values and stored news rows are lost.
        this.onCreate(sqLiteDatabase);

    }

    /**
     * Returns every catalogue row with a non-blank site URL, in the order the query yields them,
     * and logs each row it reads whether or not it is kept.
     */
    public List<NewsPaper> getNewsPapers()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newsPapers = new ArrayList<NewsPaper>();
        String query = "select * from "+TABLE_NEWSPAPERS;

        Cursor cursor = db.rawQuery(query,null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list
        // comes back rather than null.
        if(cursor.moveToFirst())
        {
            do
            {
                // The id is read as text and parsed back to an int.
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String image = cursor.getString(4);
                String epaperurl = cursor.getString(5);
                // Column 6, epaperstatus, is skipped and never passed to the model, so lists built
                // here carry no e-paper status from the table.
                String slug = cursor.getString(7);
                String isnew = cursor.getString(8);

                Log.d("getData",id+", "+name+", "+url+", "+status+", "+image+", "+epaperurl+", slug : "+slug+", isNew : "+isnew);
                // trim means a URL of only spaces counts as blank. For example, a row seeded with
                // "" as its URL has trimmed length 0 and is dropped.
                if(url.trim().length()>0 )
                    newsPapers.add(new NewsPaper(id, name, url, status, image,epaperurl,slug,isnew));

            }while (cursor.moveToNext());
        }

        cursor.close();


        return  newsPapers;
    }

    /**
     * Returns the favourite rows, those whose status is exactly 'F' as written by addFavourite,
     * and still drops any with a blank site URL.
     */
    public List<NewsPaper> getNewsPapersFavourites()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newsPapers = new ArrayList<NewsPaper>();
        // The literal 'F' must stay in step with the value addFavourite stores. Rows cleared by
        // removeFavourite hold "" and rows never touched hold the seeded "N", so neither matches.
        String query = "select * from "+TABLE_NEWSPAPERS+" WHERE status = 'F'";

        Cursor cursor = db.rawQuery(query,null);

        if(cursor.moveToFirst())
        {
            do
            {
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String image = cursor.getString(4);
                String epaperurl = cursor.getString(5);
                String slug = cursor.getString(7);
                String isnew = cursor.getString(8);
                if(url.trim().length()>0 )
                    newsPapers.add(new NewsPaper(id, name, url, status, image,epaperurl,slug,isnew));

            }while (cursor.moveToNext());
        }

        cursor.close();


        return  newsPapers;
    }

    /**
     * Builds the e-paper list from every catalogue row with a non-blank e-paper URL, whatever its
     * site URL or favourite status.
     */
    public List<NewsPaper> getEPapers()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newsPapers = new ArrayList<NewsPaper>();
        String query = "select * from "+TABLE_NEWSPAPERS;

        Cursor cursor = db.rawQuery(query,null);

        // The row is kept or dropped by looking only at column 5. For example, a row with site URL
        // "" and a non-blank e-paper URL is kept here, while getNewsPapers drops it.
        if(cursor.moveToFirst())
        {
            do
            {
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String image = cursor.getString(4);
                String epaperurl = cursor.getString(5);
                String slug = cursor.getString(7);
                String isnew = cursor.getString(8);
                // the e-paper URL stands in for the site URL here
                if(epaperurl.trim().length()>0 )
                    newsPapers.add(new NewsPaper(id, name, epaperurl, status, image,epaperurl,slug,isnew));

            }while (cursor.moveToNext());
        }

        cursor.close();


        return  newsPapers;
    }

    /**
     * Takes the database as a parameter so onCreate can pass the handle it is given. Other callers
     * must pass an open writable database. _id is not put, so SQLite assigns the next rowid.
     */
    public void addNewsPaper(SQLiteDatabase db, NewsPaper newsPaper)
    {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME,newsPaper.getName());
        values.put(COLUMN_URL,newsPaper.getUrl());
        values.put(COLUMN_STATUS,newsPaper.getStatus());
        values.put(COLUMN_IMAGE,newsPaper.getImage());
        values.put(COLUMN_EPAPER_URL,newsPaper.getEpaperurl());
        values.put(COLUMN_EPAPER_STATUS,newsPaper.getEpaperstatus());
        values.put(COLUMN_SLUG,newsPaper.getSlug());
        values.put(COLUMN_ISNEW,newsPaper.getIs_new());

        // The result of insert is not checked, so a failed insert leaves no trace here.
        db.insert(TABLE_NEWSPAPERS, null, values);


    }

    /**
     * Returns every news row with no filter and no ORDER BY, so the order is whatever the query
     * yields. An empty table gives an empty list.
     */
    public List<News> getNews()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        List<News> newsList = new ArrayList<News>();
        String query = "select * from "+TABLE_NEWS;

        Cursor cursor = db.rawQuery(query,null);

        if(cursor.moveToFirst())
        {
            do
            {
                int id = Integer.parseInt(cursor.getString(0));
                String title = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                // Each row maps to News by position: id, title, url, status.
                newsList.add(new News(id,title,url,status));
            }while (cursor.moveToNext());
        }

        cursor.close();

        return newsList;
    }

    /**
     * Appends a news row. _id is left to SQLite, so adding the same title and URL twice creates
     * two rows.
     */
    public void addNews(News news)
    {
        ContentValues values = new ContentValues();
        values.put(NEWS_COLUMN_TITLE,news.getTitle());
        values.put(NEWS_COLUMN_URL,news.getUrl());
        values.put(NEWS_COLUMN_STATUS,news.getStatus());

        // Unlike addNewsPaper, this opens the writable database through the helper, which runs
        // onCreate first if the file does not exist yet.
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NEWS,null,values);
    }

    /**
     * Marks the catalogue row with this _id as a favourite by setting status to "F". If no row has
     * that id, nothing changes and no error is raised.
     */
    public void addFavourite(int id)
    {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS,"F");
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a string argument. SQLite compares it against the integer primary
        // key, so for example id 3 becomes "3" and matches the row whose _id is 3.
        db.update(TABLE_NEWSPAPERS, values, COLUMN_ID+" = ?", new String[]{String.valueOf(id)});

    }

    /**
     * Clears the favourite marker by setting status to the empty string, which takes the row out
     * of getNewsPapersFavourites. The seeded value "N" is not restored.
     */
    public void removeFavourite(int id)
    {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS,"");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, values, COLUMN_ID+" = ?", new String[]{String.valueOf(id)});

    }

    /**
     * Sets is_new to "Y" on every catalogue row whose slug equals the given value. Several rows
     * with the same slug all change, and an unknown slug changes nothing.
     */
    public void setNewFlag(String slug)
    {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISNEW,"Y");
        SQLiteDatabase db = this.getWritableDatabase();
        // The tab before "= ?" is ordinary SQL whitespace, so the clause reads as slug = ?.
        db.update(TABLE_NEWSPAPERS, values, COLUMN_SLUG+"\t= ?", new String[]{slug});

    }

    /**
     * Sets is_new to "N" on every row with the given slug, matching rows the same way setNewFlag
     * does.
     */
    public void setRemoveNewFlag(String slug)
    {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISNEW,"N");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, values, COLUMN_SLUG+"\t= ?", new String[]{slug});

    }
}
