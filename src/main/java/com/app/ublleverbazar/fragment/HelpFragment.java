/*
 * Shows a fixed, numbered list of 26 frequently asked questions with their answers, in Bengali,
 * inside a vertical RecyclerView driven by HelpAdapter. Each time onCreateView runs, it resets two
 * lists, builds every Help entry in code, stages them in items, and then copies them all at once
 * into helpArrayList, the list handed to the adapter. After the adapter is notified, the FAQ view
 * is reported to both Firebase and WebEngage through the helper classes. The other lifecycle
 * overrides only delegate to the superclass; the options-menu flag is turned on in onCreate.
 */
package com.app.ublleverbazar.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.HelpAdapter;
import com.app.ublleverbazar.databinding.FragmentHelpBinding;
import com.app.ublleverbazar.model.Help;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;

import java.util.ArrayList;

public class HelpFragment extends Fragment {
    /**
     * List passed to HelpAdapter as its data. It is final, so it is emptied and refilled on each
     * view creation rather than replaced, and the adapter is never given a new list.
     */
    private final ArrayList<Help> helpArrayList = new ArrayList<>();
    /**
     * Staging list where the entries are assembled before they are copied into helpArrayList in
     * one addAll call.
     */
    private final ArrayList<Help> items = new ArrayList<>();

    /**
     * Factory with no arguments Bundle; every instance starts the same and builds its content in
     * onCreateView.
     */
    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework would not call onCreateOptionsMenu on this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add it twice.
        FragmentHelpBinding bd = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        View root = bd.getRoot();
        FragmentActivity activity = getActivity();
        RecyclerView recyclerView = bd.recyclerView;
        // A LinearLayoutManager with only a context lays rows out vertically, one FAQ entry per
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // onCreateView can run again on the same instance, for example when the fragment comes
        // back from the back stack, and the field lists survive. Without these clears the second
        // pass would append another 26 entries, so the list would show 52 rows with each question
        // twice.
        helpArrayList.clear();
        items.clear();
        // The adapter receives helpArrayList while it is still empty; the list is filled
        // afterwards, which is why notifyDataSetChanged follows the addAll below.
        HelpAdapter adapter = new HelpAdapter(helpArrayList);
        recyclerView.setAdapter(adapter);

        // Each entry is built the same way: a new Help, then setFaqQus for the question and
        // setFaqAns for the answer, then an add. The question strings carry their own Bengali
        // numerals, 1 to 26, so display numbering depends on add order matching those prefixes.
        // Inserting or removing an entry means renumbering every later question by hand.
        Help help = new Help();
        help.setFaqQus("১। যদি ডিস্ট্রিবিউশন পয়েন্টে কোন পণ্য না থাকে, সেটা আমি কিভাবে পাবো?");
        help.setFaqAns("এ ধরণের পরিস্থিতির জন্য আমরা আন্তরিক ভাবে দুঃখিত। আপনাকে পুনরায় অর্ডার করতে হবে।");
        items.add(help);
        Help help1 = new Help();
        help1.setFaqQus("২। আমার অর্ডার কনফার্ম হয়েছে কি না আমি কিভাবে বুঝবো?");
        help1.setFaqAns("আপনার অ্যাপ এর নোটিফিকেশনস অপশনে গিয়ে অর্ডার কনফার্ম সম্পর্কিত তথ্য জানতে পারবেন। এছাড়া, আমাদের কেয়ার লাইন থেকে আপনাকে কল করা হবে। ");
        items.add(help1);
        Help help2 = new Help();
        help2.setFaqQus("৩। আমি কিভাবে জানবো আমার অর্ডারকৃত পণ্য কখন আসবে?");
        help2.setFaqAns("আপনার অ্যাপ এর নোটিফিকেশনস অংশে অর্ডার কনফার্ম সম্পরকিত তথ্য জানতে পারবেন।");
        items.add(help2);
        Help help3 = new Help();
        help3.setFaqQus("৪। পণ্যের মূল্য কিভাবে পরিশোধ করবো?");
        help3.setFaqAns("পণ্যের ডেলিভারী নিয়ে যিনি আসবেন, তার কাছে পরিশোধ করবেন।");
        items.add(help3);
        Help help4 = new Help();
        help4.setFaqQus("৫। পণ্য অর্ডারের চেয়ে কম আসলে কাকে জানাবো?");
        help4.setFaqAns("এ ধরণের পরিস্থিতির জন্য আমরা আন্তরিক ভাবে দুঃখিত। আপনি আমাদের কেয়ার লাইন এ অথবা ডিস্ট্রিবিউটর হাউজ থেকে আগত সেলস ম্যানদের সাথে যোগাযোগ করুন।");
        items.add(help4);
        Help help5 = new Help();
        help5.setFaqQus("৬। অর্ডার বাতিল করতে চাইলে কি করতে হবে?");
        help5.setFaqAns("আপনাকে আমাদের কেয়ার লাইন এ কল করে জানাতে হবে।");
        items.add(help5);
        Help help6 = new Help();
        help6.setFaqQus("৭। আমি সেলস অফিসারকে বা কল সেন্টারে কল করে অর্ডার দিতে পারবো?");
        help6.setFaqAns("আপনি অবশ্যই দিতে পারবেন, কিন্তু আপনার সেই অর্ডার এর কোন প্রমাণ থাকবেনা বিধায় আমরা আপনাকে উৎসাহিত করছিনা।");
        items.add(help6);
        Help help7 = new Help();
        help7.setFaqQus("৮। আমার নামে অন্য কেউ অর্ডার দিতে পারবে কি?");
        help7.setFaqAns("আপনার নামে অন্য কেউ অন্য কোন নাম্বার থেকে অর্ডার দিতে পারবেনা যদি কিনা সেই মোবাইল ফোন নাম্বার আমাদের সিস্টেম-এ আপনার দোকানের নামে নিবন্ধিত না থাকে।");
        items.add(help7);
        Help help8 = new Help();
        help8.setFaqQus("৯। আমি কি পণ্যের সাথে মেমো পাবো?");
        help8.setFaqAns("আপনি অবশ্যই পণ্যের সাথে মেমো পাবেন।");
        items.add(help8);
        Help help9 = new Help();
        help9.setFaqQus("১০। আমি ফোন বা নাম্বার পরিবর্তন করলে কিভাবে অ্যাপটি ব্যবহার করবো?");
        help9.setFaqAns("আপনি ফোন পরিবর্তন করলে আপনাকে লগ ইন করতে হবে। আর আপনি যদি ফোন নাম্বার পরিবর্তন করে থাকেন, তবে অবশ্যই আপনাকে আমাদের কেয়ার লাইন -এ ফোন দিয়ে আপনার নতুন নাম্বার ইউনিলিভার সিস্টেম-এ অন্তরভুক্ত করে নিতে হবে।");
        items.add(help9);
        Help help10 = new Help();
        help10.setFaqQus("১১। আমি আগের দামের কিছু পণ্য চাই। কিভাবে পাবো?");
        help10.setFaqAns("আপনি ডিস্ট্রিবিউটর হাউজ থেকে আগত সেলস ম্যানদের সাথে যোগাযোগ করুন। ");
        items.add(help10);
        // The order of add calls is the display order; the helpN variable names are one lower than
        // the number written in each question, e.g. help11 holds question 12.
        Help help11 = new Help();
        help11.setFaqQus("১২। আমি কি কম্পিউটার, আইফোন বা ট্যাবে অ্যাপটি ব্যবহার করতে পারবো?");
        help11.setFaqAns("আপনার ট্যাবটি যদি এন্ড্রয়েড চালিত হয় এবং এতে যে সিমটি আছে সেটির নাম্বার যদি আমাদের সিস্টেম-এ নিবন্ধিত থাকে, আপনি ট্যাব এ অ্যাপটি ব্যবহার করে অর্ডার করতে পারবেন। কিন্তু কম্পিউটার/আইফোন এ অ্যাপটি ব্যবহার করতে পারবেন না। ");
        items.add(help11);
        Help help12 = new Help();
        help12.setFaqQus("১৩। আমি অ্যাপটি আনইন্সটল করে দেয়ার পরেও এসএমএস পাচ্ছি। এসএমএস বন্ধ করতে কি করা উচিৎ?");
        help12.setFaqAns("এ ধরণের পরিস্থিতির জন্য আমরা আন্তরিক ভাবে দুঃখিত। আপনি আমাদের কেয়ার লাইন এ যোগাযোগ করুন।");
        items.add(help12);
        Help help13 = new Help();
        help13.setFaqQus("১৪। নেট বিল থেকে কেন ডিসকাউন্ট বাদ যাবে না ?");
        help13.setFaqAns("সর্বমোট বিল থেকে ডিসকাউন্ট বাদ দেয়ার পর নেট বিল হিসেব করা হয়।");
        items.add(help13);
        Help help14 = new Help();
        help14.setFaqQus("১৫। আমি এক মূল্যের পণ্য অর্ডার দিয়ে ভিন্ন মূল্যের পণ্য পেয়েছি। কি করা উচিৎ?");
        help14.setFaqAns("এ ধরণের পরিস্থিতির জন্য আমরা আন্তরিক ভাবে দুঃখিত। আপনি আমাদের কেয়ার লাইন এ অথবা ডিস্ট্রিবিউটর হাউজ থেকে আগত সেলস ম্যানদের সাথে যোগাযোগ করুন।");
        items.add(help14);
        Help help15 = new Help();
        help15.setFaqQus("১৬। আমি কি প্রোফাইলের ছবি পরিবর্তন করতে পারবো?");
        help15.setFaqAns("হ্যাঁ, অবশ্যই পারবেন।");
        items.add(help15);
        Help help16 = new Help();
        help16.setFaqQus("১৭। ইন্টারনেট সংযোগ না থাকলেও অর্ডার করতে পারবো কি?");
        help16.setFaqAns("দুঃখিত, অর্ডার প্রেরণ করার জন্য ইন্টারনেট সংযোগ বাধ্যতামূলক। ");
        items.add(help16);
        Help help17 = new Help();
        help17.setFaqQus("১৮। আমাকে কি কি নিয়ম মেনে চলতে হবে?");
        help17.setFaqAns("অনুগ্রহপূর্বক অ্যাপ ব্যাবহারের শর্তাবলী সমূহ পড়ে দেখুন। ");
        items.add(help17);
        Help help18 = new Help();
        help18.setFaqQus("১৯। সর্বনিম্ন অর্ডারের চেয়ে কম অর্ডার করা যাবে কি?");
        help18.setFaqAns("দুঃখিত, সর্বনিম্ন অর্ডারের চেয়ে কম অর্ডার করা যাবে না।  ");
        items.add(help18);
        Help help19 = new Help();
        help19.setFaqQus("২০। একাউন্ট বন্ধ করার উপায় কি?");
        help19.setFaqAns("একাউন্ট বন্ধ করতে অ্যাপ এর বাঁ পাশে মেন্যু অপশন এ গিয়ে লগ আউট বাটন ক্লিক করুন। আপনি চাইলে আপ্পটি আনইন্সটল করে নিতে পারেন।");
        items.add(help19);
        Help help20 = new Help();
        // The answer for this entry states a formula only as display text; nothing in this class
        // calculates it.
        help20.setFaqQus("২১। সর্বমোট ছাড় কিভাবে হিসাব করা হচ্ছে?");
        help20.setFaqAns("সর্বমোট ছাড় = সর্বমোট ডিস্কাউন্ট + পন্য ছাড়-এর সর্বমোট মূল্য");
        items.add(help20);
        Help help21 = new Help();
        help21.setFaqQus("২২। আমার অর্ডার কি প্রোগ্রামসমূহের অর্জন হিসেবে যোগ হবে?");
        help21.setFaqAns("অবশ্যই অর্ডার প্রোগ্রামসমূহের অর্জন হিসেবে যোগ হবে। ");
        items.add(help21);
        Help help22 = new Help();
        help22.setFaqQus("২৩। আমি আমার প্রোফাইলের তথ্য কিভাবে পরিবর্তন করবো?");
        help22.setFaqAns("আপনাকে আমাদের কেয়ার লাইন এ কল করতে হবে।");
        items.add(help22);
        Help help23 = new Help();
        help23.setFaqQus("২৪। অ্যাপ দ্বারা অর্ডার করলে আমাকে অতিরিক্ত ভ্যাট প্রদান করতে হবে কি?");
        help23.setFaqAns("আপনাকে অ্যাপ ব্যবহারের জন্য অতিরিক্ত ভ্যাট প্রদান করতে হবে না।");
        items.add(help23);
        Help help24 = new Help();
        help24.setFaqQus("২৫। সর্বোচ্চ কয়টা পর্যন্ত অর্ডার দেয়া যাবে?");
        help24.setFaqAns("২৪ ঘণ্টা অর্ডার দেয়া যাবে। ");
        items.add(help24);
        Help help25 = new Help();
        help25.setFaqQus("২৬। একই অর্ডার অ্যাপ এবং সেলস অফিসারকে দিলে সেক্ষেত্রে কি হবে?");
        help25.setFaqAns("২ ক্ষেত্রেই আপনাকে পণ্য ক্রয় করতে হবে। তবে আপনি যদি কোন নির্দিষ্ট অর্ডার  বাতিল করতে চান, তবে আপনাকে আমাদের কেয়ার লাইন এ যোগাযোগ করতে হবে। আমাদের কেয়ার লাইন সকাল ৯টা থেকে রাত ৮টা পর্যন্ত সচল থাকে।");
        items.add(help25);

        // All 26 entries reach the adapter's list in one step, so a single change notification
        // covers them.
        helpArrayList.addAll(items);
        // Tells the RecyclerView to re-read the whole adapter, since rows were added after
        // setAdapter with no per-item notifications.
        adapter.notifyDataSetChanged();

        // Both analytics helpers get the activity and are called on every view creation, so a
        // fragment that comes back from the back stack is logged again.
        FirebaseEventHelper.logFAQSwitched(activity);
        WebEngageEventHelper.logFAQSwitched(activity);
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adds no menu items of its own; it is reached only because setHasOptionsMenu(true) was called
     * in onCreate.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
