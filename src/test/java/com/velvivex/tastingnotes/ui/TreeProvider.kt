package com.velvivex.tastingnotes.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File

/** Test helper: a document tree over one real folder, enough for DocumentFile's find, create, read and write. */
class TreeProvider : ContentProvider() {
    companion object { lateinit var dir: File }

    override fun onCreate() = true

    private fun file(id: String) = if (id == "root") dir else File(dir, id)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cols = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE)
        val cursor = MatrixCursor(cols)
        val ids = if (uri.lastPathSegment == "children") dir.list()!!.toList() else listOf(DocumentsContract.getDocumentId(uri))
        for (id in ids) {
            val f = file(id)
            cursor.addRow(cols.map {
                when (it) {
                    Document.COLUMN_DOCUMENT_ID -> id
                    Document.COLUMN_DISPLAY_NAME -> f.name
                    Document.COLUMN_MIME_TYPE -> if (f.isDirectory) Document.MIME_TYPE_DIR else "application/json"
                    Document.COLUMN_SIZE -> f.length()
                    else -> 0
                }
            }.toTypedArray())
        }
        return cursor
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val name = extras!!.getString(Document.COLUMN_DISPLAY_NAME)!!
        File(dir, name).createNewFile()
        val parent = extras.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, name)) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
