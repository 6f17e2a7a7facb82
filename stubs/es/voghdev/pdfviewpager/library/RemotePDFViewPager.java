package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * Stand-in for the PdfViewPager library, which no registry here serves: a ViewPager that, once
 * built, downloads the PDF at the URL (see DownloadFile) and tells the listener on the main
 * thread; the listener then sets a PDFPagerAdapter on it to show the pages.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        setId(View.generateViewId());
        DownloadFile.download(context, pdfUrl, listener);
    }
}
