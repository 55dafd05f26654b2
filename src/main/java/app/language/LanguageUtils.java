/*
 * Holds a fixed list of nine languages and derives from it the list offered to the user and an
 * English default. Entries keyed zh are offered only when the device locale's language is zh;
 * otherwise they are filtered out. getEnglishLanguage searches that filtered list for the en key
 * and falls back to its first entry.
 */
package app.language;

import android.text.TextUtils;

import com.ww.commonlibrary.R;
import com.ww.commonlibrary.bean.LanguageBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import logging.LogUtils;
import util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 语言管理
 *
 */
public abstract class LanguageUtils {
    /**
     * The available list keeps this order, and getEnglishLanguage falls back to that list's first
     * entry.
     */
    public static final ArrayList languages = AppUtils.toArrayList(new LanguageBean[]{
            new LanguageBean("en", Locale.ENGLISH, "English", R.mipmap.icon_flag_en),
            new LanguageBean("it", new Locale("it"), "Italiano", R.mipmap.icon_flag_it),   //意大利
            new LanguageBean("es", new Locale("es"), "Español", R.mipmap.icon_flag_es),   //西班牙
            new LanguageBean("ru", new Locale("ru"), "P\u0443\u0441\u0441\u043a\u0438\u0439", R.mipmap.icon_flag_ru),   //俄罗斯
            new LanguageBean("de", new Locale("de"), "Deutsch", R.mipmap.icon_flag_de),   //德国
            new LanguageBean("ar", new Locale("ar"), "العربية", R.mipmap.icon_flag_ar),   //阿拉伯语
            new LanguageBean("fr", new Locale("fr"), "Français", R.mipmap.icon_flag_fr),   //法国
            new LanguageBean("pl", new Locale("pl"), "Polski", R.mipmap.icon_flag_pl),   //波兰
            new LanguageBean("zh", Locale.SIMPLIFIED_CHINESE, "简体中文", R.mipmap.icon_flag_cn)   //简体中文
    });

    /**
     * 可用语言列表
     */
    public static ArrayList<LanguageBean> getAvailableLanguages() {
        ArrayList<LanguageBean> list = new ArrayList<>();
        for (LanguageBean language1 : (ArrayList<LanguageBean>) languages) {
            // The locale is read and logged inside the loop, so this happens once per entry.
            String language = Locale.getDefault().getLanguage();
            LogUtils.log("LanguageUtils ", "当前系统语言为" + language);
            // On a zh device every entry is added; on any other device, entries whose key is zh
            // are dropped.
            if (Intrinsics.areEqual(language, "zh")) {
                list.add(language1);
            } else if (!Intrinsics.areEqual(language1.getLanguageKey(), "zh")) {
                list.add(language1);
            }
        }
        return list;
    }

    /**
     * 获取英文语言设置
     */
    public static LanguageBean getEnglishLanguage() {
        ArrayList availableLanguages = getAvailableLanguages();
        LanguageBean languageBean;
        Iterator bean = availableLanguages.iterator();
        do {
            if (!bean.hasNext()) {
                // When no en entry is found, a fresh available list is built and its first entry
                // is returned; get(0) throws IndexOutOfBoundsException if that list is empty.
                Object first = getAvailableLanguages().get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                return (LanguageBean) first;
            }
            languageBean = (LanguageBean) bean.next();
        } while (!TextUtils.equals("en", languageBean.getLanguageKey()));
        return languageBean;
    }
}
