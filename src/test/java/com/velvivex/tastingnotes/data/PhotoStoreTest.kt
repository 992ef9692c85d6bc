package com.velvivex.tastingnotes.data

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AndroidJUnit4::class)
class PhotoStoreTest {
    @Test fun savedPhotoLoadsBackAndIsDeleted() = runBlocking {
        val ctx: Context = ApplicationProvider.getApplicationContext()
        val picked = File(ctx.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val name = PhotoStore.save(ctx, Uri.fromFile(picked))
        assertNotNull(name)
        assertNotNull(PhotoStore.loadBitmap(ctx, name))
        PhotoStore.delete(ctx, name)
        assertNull(PhotoStore.loadBitmap(ctx, name))
    }
}
