package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the PdfViewPager library, which no registry here serves: pages of a local PDF
 * file, each rendered by PDFBox to an image as wide as the screen and shown as a bitmap. A file
 * that cannot be opened as a PDF gives no pages. close() releases the file.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private PDDocument document;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            document = Loader.loadPDF(new File(pdfPath));
        } catch (IOException e) {
            Log.w("PDFPagerAdapter", "cannot open " + pdfPath, e);
        }
    }

    @Override
    public int getCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        try {
            float scale = context.getResources().getDisplayMetrics().widthPixels / document.getPage(position).getCropBox().getWidth();
            // The library draws pages with Android's PdfRenderer; here PDFBox renders each page
            // instead.
            BufferedImage image = new PDFRenderer(document).renderImage(position, scale);
            int width = image.getWidth(), height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            view.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (IOException e) {
            Log.w("PDFPagerAdapter", "cannot render page " + position, e);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void close() {
        try {
            if (document != null) document.close();
        } catch (IOException e) {
            Log.w("PDFPagerAdapter", "close failed", e);
        }
        document = null;
    }
}
