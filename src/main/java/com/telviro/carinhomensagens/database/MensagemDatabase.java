package com.telviro.carinhomensagens.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * getAll and getById read columns by position. They depend on the column order in onCreate: id,
 * nome, imagem, link.
 */
public class MensagemDatabase extends SQLiteOpenHelper {
	/**
	 * Holds the result of the latest findNameLike call, including the no-match value.
	 */
	String lastName;
	// Database Version
	private static final int DATABASE_VERSION = 1;
	// Database Name
	public static final String DATABASE_NAME = "dbmsg";

	// Table name
	private static final String TABLE_NAME = "mensagem";

	// Table column names
	private static final String COLUMN_ID = "id";
	private static final String COLUMN_NOME = "nome";
	private static final String COLUMN_IMAGEM = "imagem";
	private static final String COLUMN_LINK = "link";

	private static final String[] COLUMNS = {
			COLUMN_ID,
			COLUMN_NOME,
			COLUMN_IMAGEM,
			COLUMN_LINK
	};

	public MensagemDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// SQL statement to create the message table
		String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( "
				+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_NOME + " TEXT, "
				+ COLUMN_IMAGEM + " TEXT, "
				+ COLUMN_LINK + " TEXT)";

		// create message table
		db.execSQL(CREATE_TABLE);
	}

	/**
	 * Raising DATABASE_VERSION runs this and drops every stored row; nothing is carried over.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		// create fresh table
		this.onCreate(db);
	}

	/**
	 * Returns the first nome containing key, or "!@#$%%" when none does. A % or _ inside key acts
	 * as a wildcard, and SQLite's LIKE ignores ASCII case by default.
	 */
	public String findNameLike(String key, Context mContext) {
		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// 2. build query
		Cursor cursor = db.query(TABLE_NAME,
				new String[]{"nome"},
				"nome LIKE ?",
				new String[]{"%" + key + "%"},
				null,
				null,
				null);

		if (cursor.moveToFirst()) {
			lastName = cursor.getString(0);
		} else {
			// sentinel returned when nothing matches
			this.lastName = "!@#$%%";
		}

		cursor.close();
		return lastName;
	}


	/**
	 * CRUD operations
	 */

	// Adding new message
	public void insert(Mensagem message) {

		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// 2. create ContentValues to add key "column"/value
		ContentValues values = new ContentValues();
		// id is not put, so AUTOINCREMENT assigns it.
		values.put(COLUMN_NOME, message.getNome());
		values.put(COLUMN_IMAGEM, message.getImagem());
		values.put(COLUMN_LINK, message.getLink());

// 3. insert
		db.insert(TABLE_NAME, // table
				null, //nullColumnHack
				values); // key/value -> keys = column names/ values = column values

		// 4. close
		db.close();
	}


	// Get All messages
	public List<Mensagem> getAll() {
		List<Mensagem> messages = new LinkedList<Mensagem>();

		// 1. build the query
		String query = "SELECT  * FROM " + TABLE_NAME;

		// 2. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		// 3. go over each row, build message and add it to list
		Mensagem message = null;
		// An empty table gives an empty list. With no ORDER BY, row order is not guaranteed.
		if (cursor.moveToFirst()) {
			do {
				message = new Mensagem();


				message.setId(cursor.getInt(0));
				message.setNome(cursor.getString(1));
				message.setImagem(cursor.getString(2));
				message.setLink(cursor.getString(3));

				// Add message to list
				messages.add(message);
			} while (cursor.moveToNext());
		}
		cursor.close();


		return messages;
	}

	// Deleting message
	public void delete(Mensagem message) {

		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// 2. delete
		db.delete(TABLE_NAME,
		          COLUMN_NOME + " = ?",
				new String[]{String.valueOf(message.getNome())});

		// 3. close
		db.close();
	}

	/**
	 * Matches by id only and returns the number of rows changed. The result is 0 when no row has
	 * that id, as with a Mensagem whose id was never set.
	 */
	public int update(Mensagem message) {

		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// 2. create ContentValues to add key "column"/value
		ContentValues values = new ContentValues();
		values.put(COLUMN_NOME, message.getNome());
		values.put(COLUMN_IMAGEM, message.getImagem());
		values.put(COLUMN_LINK, message.getLink());
		// 4. updating row
		int i = db.update(TABLE_NAME, //table
				values, // column/value
				COLUMN_ID + " = ?", // selections
				new String[]{String.valueOf(message.getId())}); //selection arg

		// 5. close
		db.close();

		return i;

	}

	/**
	 * Matches nome exactly and returns how many rows were removed. delete(Mensagem) matches the
	 * same way, and there a null name is sent as the text "null".
	 */
	public int deleteByName(String name) {
		SQLiteDatabase db = this.getWritableDatabase();

// 3. delete
		return db.delete(TABLE_NAME,
				"nome = ?",
				new String[]{name});
	}

	/**
	 * The id must exist, since getString throws on an empty cursor. The returned Mensagem keeps id
	 * 0 because only nome, imagem and link are copied.
	 */
	public Mensagem getById(int id) {

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		// 2. build query
		Cursor cursor =
				db.query(TABLE_NAME, // a. table
						COLUMNS, // b. column names
						" id = ?", // c. selections
						new String[]{String.valueOf(id)}, // d. selections args
						null, // e. group by
						null, // f. having
						null, // g. order by
						null); // h. limit

		// 3. if we got results get the first one
		if (cursor != null)
			cursor.moveToFirst();

		// 4. build message object
		Mensagem message = new Mensagem();


		message.setNome(cursor.getString(1));
		message.setImagem(cursor.getString(2));
		message.setLink(cursor.getString(3));
		cursor.close();

		return message;
	}
}
