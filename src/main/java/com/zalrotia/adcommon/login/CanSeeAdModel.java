/*
 * Holds a flat set of independent boolean switches plus one price string, filled through setters
 * and read back through getters, with no logic linking any two of them. Each setter writes exactly
 * one field and each getter reads exactly one, so callers need no particular order of calls and no
 * flag ever changes another. A new instance starts with every boolean false and adPrice null.
 * Fields are plain rather than volatile and nothing is synchronized, so an instance filled on one
 * thread and read on another needs outside synchronization or a safe handoff.
 */
package com.zalrotia.adcommon.login;

/**
 * Relies on the implicit no-argument constructor, so every value beyond its default arrives one
 * setter at a time. equals and hashCode are not overridden, so two instances holding identical
 * flags compare unequal unless they are the same object.
 */
public class CanSeeAdModel {
    /**
     * Read through isIsCanSeeAd rather than a method named after the field; under JavaBeans naming
     * both isIsCanSeeAd and setIsCanSeeAd yield the property name isCanSeeAd.
     */
    private boolean isCanSeeAd;
    /**
     * Fields of this kind keep an is prefix that their accessors drop: isShowBannerAd() and
     * setShowBannerAd form the JavaBeans property showBannerAd, so tools that work by property
     * rather than by field see that shorter name.
     */
    private boolean isShowBannerAd;
    private boolean isShowNativeAd;
    private boolean isShowHuaWeiNativeAd;
    private boolean isTwoShowNativeAd;
    private boolean isTwoShowBannerAd;
    private boolean isThereShowNativeAd;
    private boolean isThereShowBannerAd;
    private boolean isFourShowNativeAd;
    private boolean isFourShowBannerAd;
    private boolean isFiveShowNativeAd;
    private boolean isFiveShowBannerAd;
    private boolean isSixShowNativeAd;
    private boolean isSixShowBannerAd;
    /**
     * The only non-boolean field; kept as text exactly as set, with no parsing or format check
     * anywhere in the class.
     */
    private String adPrice;
    /**
     * Uses plain naming: the field, isShowMoney and setShowMoney all share the stem showMoney,
     * unlike the is-prefixed flags above.
     */
    private boolean showMoney;
    private boolean isNeedTwoice;
    private boolean isNeedThereice;
    private boolean isNeedFourice;
    private boolean isNeedFiveice;
    private boolean isNeedSixice;
    private boolean isNeedSevenice;
    private boolean isNeedEightice;
    /**
     * needZuoJia through need11ZuoJia are separate fields with no shared counter or array behind
     * them, so another step in this series means a new field plus its own getter and setter.
     */
    private boolean needZuoJia;
    private boolean needTwoZuoJia;
    private boolean needThereZuoJia;
    private boolean needFourZuoJia;
    private boolean needFiveZuoJia;
    private boolean needSixZuoJia;
    private boolean need7ZuoJia;
    private boolean need8ZuoJia;
    private boolean need9ZuoJia;
    private boolean need10ZuoJia;
    private boolean need11ZuoJia;
    private boolean isNeedNiceTice;
    private boolean isNeedTenTice;
    private boolean isNeedElevnTice;
    private boolean isNeedTweTice;
    private boolean needZuoJiaUpdate;
    private boolean isSevenShowBannerAd;
    private boolean isSevenShowNative;
    private boolean isEightShowNative;
    private boolean isEightShowBannerAd;
    private boolean isNineShowNative;
    private boolean isNineShowBannerAd;
    private boolean isTenShowNative;
    private boolean isTenShowBannerAd;
    /**
     * Fields that begin with is and a digit keep the full field name in their accessors, as in
     * is2NeedTweTice() and setIs2NeedTweTice, unlike the letter-named flags whose accessors drop
     * the prefix.
     */
    private boolean is2NeedTweTice;
    private boolean is3NeedTweTice;
    private boolean is4NeedTweTice;
    private boolean is5NeedTweTice;
    private boolean is6NeedTweTice;

    /**
     * Each numbered step from 11 to 15 has a banner flag and a native flag held apart, so both may
     * be true, or both false, at once.
     */
    private boolean is11ShowBannerAd;
    private boolean is11ShowNative;
    private boolean is12ShowBannerAd;
    private boolean is12ShowNative;
    private boolean is13ShowNative;
    private boolean is13ShowBannerAd;
    private boolean is14ShowBannerAd;
    private boolean is14ShowNative;
    private boolean is15ShowNative;
    private boolean is15ShowBannerAd;
    private boolean vivoHuaWeiZuoJia;
    private boolean vivo2HuaWeiZuoJia;
    private boolean showTwoMoney;

    /**
     * Named with a doubled is because the field itself starts with is; returns false on a fresh
     * instance.
     */
    public boolean isIsCanSeeAd() {
        return isCanSeeAd;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the line would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setIsCanSeeAd(boolean isCanSeeAd) {
        this.isCanSeeAd = isCanSeeAd;
    }

    public boolean isShowBannerAd() {
        return isShowBannerAd;
    }

    /**
     * No this. is needed because the parameter showBannerAd differs from the field isShowBannerAd;
     * renaming the parameter to match the field without adding this. would turn the line into a
     * self-assignment.
     */
    public void setShowBannerAd(boolean showBannerAd) {
        isShowBannerAd = showBannerAd;
    }

    /**
     * Returns only the stored value; nothing here derives it from the other numbered flags.
     */
    public boolean isNeedTwoice() {
        return isNeedTwoice;
    }

    public void setNeedTwoice(boolean needTwoice) {
        isNeedTwoice = needTwoice;
    }

    public boolean isNeedThereice() {
        return isNeedThereice;
    }

    public void setNeedThereice(boolean needThereice) {
        isNeedThereice = needThereice;
    }

    public boolean isShowNativeAd() {
        return isShowNativeAd;
    }

    public void setShowNativeAd(boolean showNativeAd) {
        isShowNativeAd = showNativeAd;
    }

    public boolean isShowHuaWeiNativeAd() {
        return isShowHuaWeiNativeAd;
    }

    public void setShowHuaWeiNativeAd(boolean showHuaWeiNativeAd) {
        isShowHuaWeiNativeAd = showHuaWeiNativeAd;
    }

    public boolean isNeedFourice() {
        return isNeedFourice;
    }

    public void setNeedFourice(boolean needFourice) {
        isNeedFourice = needFourice;
    }

    public boolean isTwoShowNativeAd() {
        return isTwoShowNativeAd;
    }

    /**
     * Touches only the native flag of this step: after new CanSeeAdModel() and
     * setTwoShowNativeAd(true), isTwoShowNativeAd() returns true while isTwoShowBannerAd() still
     * returns false.
     */
    public void setTwoShowNativeAd(boolean twoShowNativeAd) {
        isTwoShowNativeAd = twoShowNativeAd;
    }

    public boolean isTwoShowBannerAd() {
        return isTwoShowBannerAd;
    }

    public void setTwoShowBannerAd(boolean twoShowBannerAd) {
        isTwoShowBannerAd = twoShowBannerAd;
    }

    public boolean isThereShowNativeAd() {
        return isThereShowNativeAd;
    }

    public void setThereShowNativeAd(boolean thereShowNativeAd) {
        isThereShowNativeAd = thereShowNativeAd;
    }

    public boolean isThereShowBannerAd() {
        return isThereShowBannerAd;
    }

    public void setThereShowBannerAd(boolean thereShowBannerAd) {
        isThereShowBannerAd = thereShowBannerAd;
    }

    public boolean isNeedFiveice() {
        return isNeedFiveice;
    }

    public void setNeedFiveice(boolean needFiveice) {
        isNeedFiveice = needFiveice;
    }

    /**
     * Returns the same String reference that was passed to setAdPrice, or null if it was never
     * called; since String is immutable, callers cannot alter the stored price through the
     * returned value.
     */
    public String getAdPrice() {
        return adPrice;
    }

    /**
     * Accepts null and empty text without complaint; a later call replaces the earlier value, so
     * the last write wins.
     */
    public void setAdPrice(String adPrice) {
        this.adPrice = adPrice;
    }

    /**
     * Independent of adPrice: showMoney can be true while adPrice is still null, so a caller that
     * reads both needs its own null check.
     */
    public boolean isShowMoney() {
        return showMoney;
    }

    public void setShowMoney(boolean showMoney) {
        this.showMoney = showMoney;
    }

    public boolean isNeedSixice() {
        return isNeedSixice;
    }

    public void setNeedSixice(boolean needSixice) {
        isNeedSixice = needSixice;
    }

    public boolean isFourShowNativeAd() {
        return isFourShowNativeAd;
    }

    public void setFourShowNativeAd(boolean fourShowNativeAd) {
        isFourShowNativeAd = fourShowNativeAd;
    }

    public boolean isFourShowBannerAd() {
        return isFourShowBannerAd;
    }

    public void setFourShowBannerAd(boolean fourShowBannerAd) {
        isFourShowBannerAd = fourShowBannerAd;
    }

    /**
     * Boolean getters here never throw and fall back to false when the matching setter was never
     * called, so false cannot tell an explicit setNeedZuoJia(false) apart from no call at all.
     */
    public boolean isNeedZuoJia() {
        return needZuoJia;
    }

    public void setNeedZuoJia(boolean needZuoJia) {
        this.needZuoJia = needZuoJia;
    }

    public boolean isFiveShowNativeAd() {
        return isFiveShowNativeAd;
    }

    public void setFiveShowNativeAd(boolean fiveShowNativeAd) {
        isFiveShowNativeAd = fiveShowNativeAd;
    }

    public boolean isFiveShowBannerAd() {
        return isFiveShowBannerAd;
    }

    public void setFiveShowBannerAd(boolean fiveShowBannerAd) {
        isFiveShowBannerAd = fiveShowBannerAd;
    }

    public boolean isNeedSevenice() {
        return isNeedSevenice;
    }

    public void setNeedSevenice(boolean needSevenice) {
        isNeedSevenice = needSevenice;
    }

    /**
     * Independent of needZuoJia; calling setNeedZuoJiaUpdate(true) leaves isNeedZuoJia() as it
     * was, and the reverse holds too.
     */
    public boolean isNeedZuoJiaUpdate() {
        return needZuoJiaUpdate;
    }

    public void setNeedZuoJiaUpdate(boolean needZuoJiaUpdate) {
        this.needZuoJiaUpdate = needZuoJiaUpdate;
    }

    public boolean isSixShowNativeAd() {
        return isSixShowNativeAd;
    }

    public void setSixShowNativeAd(boolean sixShowNativeAd) {
        isSixShowNativeAd = sixShowNativeAd;
    }

    public boolean isSixShowBannerAd() {
        return isSixShowBannerAd;
    }

    public void setSixShowBannerAd(boolean sixShowBannerAd) {
        isSixShowBannerAd = sixShowBannerAd;
    }

    public boolean isNeedEightice() {
        return isNeedEightice;
    }

    public void setNeedEightice(boolean needEightice) {
        isNeedEightice = needEightice;
    }

    public boolean isNeedTwoZuoJia() {
        return needTwoZuoJia;
    }

    public void setNeedTwoZuoJia(boolean needTwoZuoJia) {
        this.needTwoZuoJia = needTwoZuoJia;
    }

    public boolean isNeedThereZuoJia() {
        return needThereZuoJia;
    }

    public void setNeedThereZuoJia(boolean needThereZuoJia) {
        this.needThereZuoJia = needThereZuoJia;
    }

    public boolean isNeedNiceTice() {
        return isNeedNiceTice;
    }

    public void setNeedNiceTice(boolean needNiceTice) {
        isNeedNiceTice = needNiceTice;
    }

    /**
     * From step seven on, the native getters end in Native rather than NativeAd, so code looping
     * over steps must switch method names at that point.
     */
    public boolean isSevenShowBannerAd() {
        return isSevenShowBannerAd;
    }

    public void setSevenShowBannerAd(boolean sevenShowBannerAd) {
        isSevenShowBannerAd = sevenShowBannerAd;
    }

    public boolean isSevenShowNative() {
        return isSevenShowNative;
    }

    public void setSevenShowNative(boolean sevenShowNative) {
        isSevenShowNative = sevenShowNative;
    }

    public boolean isEightShowNative() {
        return isEightShowNative;
    }

    public void setEightShowNative(boolean eightShowNative) {
        isEightShowNative = eightShowNative;
    }

    public boolean isEightShowBannerAd() {
        return isEightShowBannerAd;
    }

    public void setEightShowBannerAd(boolean eightShowBannerAd) {
        isEightShowBannerAd = eightShowBannerAd;
    }

    public boolean isNeedTenTice() {
        return isNeedTenTice;
    }

    public void setNeedTenTice(boolean needTenTice) {
        isNeedTenTice = needTenTice;
    }

    public boolean isNeedFourZuoJia() {
        return needFourZuoJia;
    }

    public void setNeedFourZuoJia(boolean needFourZuoJia) {
        this.needFourZuoJia = needFourZuoJia;
    }

    public boolean isNineShowNative() {
        return isNineShowNative;
    }

    public void setNineShowNative(boolean nineShowNative) {
        isNineShowNative = nineShowNative;
    }

    public boolean isNineShowBannerAd() {
        return isNineShowBannerAd;
    }

    public void setNineShowBannerAd(boolean nineShowBannerAd) {
        isNineShowBannerAd = nineShowBannerAd;
    }

    public boolean isNeedElevnTice() {
        return isNeedElevnTice;
    }

    public void setNeedElevnTice(boolean needElevnTice) {
        isNeedElevnTice = needElevnTice;
    }

    public boolean isNeedFiveZuoJia() {
        return needFiveZuoJia;
    }

    public void setNeedFiveZuoJia(boolean needFiveZuoJia) {
        this.needFiveZuoJia = needFiveZuoJia;
    }

    public boolean isTenShowNative() {
        return isTenShowNative;
    }

    public void setTenShowNative(boolean tenShowNative) {
        isTenShowNative = tenShowNative;
    }

    public boolean isTenShowBannerAd() {
        return isTenShowBannerAd;
    }

    public void setTenShowBannerAd(boolean tenShowBannerAd) {
        isTenShowBannerAd = tenShowBannerAd;
    }

    /**
     * isNeedTweTice and is2NeedTweTice through is6NeedTweTice are six separate fields; setting one
     * leaves the other five as they were.
     */
    public boolean isNeedTweTice() {
        return isNeedTweTice;
    }

    public void setNeedTweTice(boolean needTweTice) {
        isNeedTweTice = needTweTice;
    }

    public boolean isNeedSixZuoJia() {
        return needSixZuoJia;
    }

    public void setNeedSixZuoJia(boolean needSixZuoJia) {
        this.needSixZuoJia = needSixZuoJia;
    }

    public boolean isNeed7ZuoJia() {
        return need7ZuoJia;
    }

    public void setNeed7ZuoJia(boolean need7ZuoJia) {
        this.need7ZuoJia = need7ZuoJia;
    }

    /**
     * Reads the field of the same name directly; the JavaBeans is-prefix rule applied to this
     * method name leaves 2NeedTweTice, which begins with a digit.
     */
    public boolean is2NeedTweTice() {
        return is2NeedTweTice;
    }

    public void setIs2NeedTweTice(boolean is2NeedTweTice) {
        this.is2NeedTweTice = is2NeedTweTice;
    }

    /**
     * Like the other banner getters, reports only what was set; nothing checks that a banner flag
     * and its paired native flag agree.
     */
    public boolean is11ShowBannerAd() {
        return is11ShowBannerAd;
    }

    public void setIs11ShowBannerAd(boolean is11ShowBannerAd) {
        this.is11ShowBannerAd = is11ShowBannerAd;
    }

    public boolean is11ShowNative() {
        return is11ShowNative;
    }

    public void setIs11ShowNative(boolean is11ShowNative) {
        this.is11ShowNative = is11ShowNative;
    }

    public boolean isNeed8ZuoJia() {
        return need8ZuoJia;
    }

    public void setNeed8ZuoJia(boolean need8ZuoJia) {
        this.need8ZuoJia = need8ZuoJia;
    }

    public boolean is3NeedTweTice() {
        return is3NeedTweTice;
    }

    public void setIs3NeedTweTice(boolean is3NeedTweTice) {
        this.is3NeedTweTice = is3NeedTweTice;
    }

    public boolean is12ShowBannerAd() {
        return is12ShowBannerAd;
    }

    public void setIs12ShowBannerAd(boolean is12ShowBannerAd) {
        this.is12ShowBannerAd = is12ShowBannerAd;
    }

    public boolean is12ShowNative() {
        return is12ShowNative;
    }

    public void setIs12ShowNative(boolean is12ShowNative) {
        this.is12ShowNative = is12ShowNative;
    }

    public boolean is13ShowNative() {
        return is13ShowNative;
    }

    public void setIs13ShowNative(boolean is13ShowNative) {
        this.is13ShowNative = is13ShowNative;
    }

    public boolean is13ShowBannerAd() {
        return is13ShowBannerAd;
    }

    public void setIs13ShowBannerAd(boolean is13ShowBannerAd) {
        this.is13ShowBannerAd = is13ShowBannerAd;
    }

    public boolean is4NeedTweTice() {
        return is4NeedTweTice;
    }

    public void setIs4NeedTweTice(boolean is4NeedTweTice) {
        this.is4NeedTweTice = is4NeedTweTice;
    }

    public boolean isNeed9ZuoJia() {
        return need9ZuoJia;
    }

    public void setNeed9ZuoJia(boolean need9ZuoJia) {
        this.need9ZuoJia = need9ZuoJia;
    }

    public boolean isVivoHuaWeiZuoJia() {
        return vivoHuaWeiZuoJia;
    }

    public void setVivoHuaWeiZuoJia(boolean vivoHuaWeiZuoJia) {
        this.vivoHuaWeiZuoJia = vivoHuaWeiZuoJia;
    }

    public boolean isNeed10ZuoJia() {
        return need10ZuoJia;
    }

    public void setNeed10ZuoJia(boolean need10ZuoJia) {
        this.need10ZuoJia = need10ZuoJia;
    }

    public boolean is5NeedTweTice() {
        return is5NeedTweTice;
    }

    public void setIs5NeedTweTice(boolean is5NeedTweTice) {
        this.is5NeedTweTice = is5NeedTweTice;
    }

    public boolean is14ShowBannerAd() {
        return is14ShowBannerAd;
    }

    public void setIs14ShowBannerAd(boolean is14ShowBannerAd) {
        this.is14ShowBannerAd = is14ShowBannerAd;
    }

    public boolean is14ShowNative() {
        return is14ShowNative;
    }

    public void setIs14ShowNative(boolean is14ShowNative) {
        this.is14ShowNative = is14ShowNative;
    }

    public boolean is15ShowNative() {
        return is15ShowNative;
    }

    public void setIs15ShowNative(boolean is15ShowNative) {
        this.is15ShowNative = is15ShowNative;
    }

    public boolean is15ShowBannerAd() {
        return is15ShowBannerAd;
    }

    public void setIs15ShowBannerAd(boolean is15ShowBannerAd) {
        this.is15ShowBannerAd = is15ShowBannerAd;
    }

    /**
     * Last of the digit-prefixed series; the same rules hold as for is2NeedTweTice: single field,
     * default false, overwritten by each setter call.
     */
    public boolean is6NeedTweTice() {
        return is6NeedTweTice;
    }

    public void setIs6NeedTweTice(boolean is6NeedTweTice) {
        this.is6NeedTweTice = is6NeedTweTice;
    }

    /**
     * Closes the numbered series that starts at needZuoJia; the gap between needSixZuoJia and
     * need7ZuoJia is only in naming, since the fields are stored the same way.
     */
    public boolean isNeed11ZuoJia() {
        return need11ZuoJia;
    }

    public void setNeed11ZuoJia(boolean need11ZuoJia) {
        this.need11ZuoJia = need11ZuoJia;
    }

    public boolean isVivo2HuaWeiZuoJia() {
        return vivo2HuaWeiZuoJia;
    }

    public void setVivo2HuaWeiZuoJia(boolean vivo2HuaWeiZuoJia) {
        this.vivo2HuaWeiZuoJia = vivo2HuaWeiZuoJia;
    }

    /**
     * Separate from showMoney; setShowTwoMoney(true) leaves isShowMoney() unchanged, so each must
     * be set on its own.
     */
    public boolean isShowTwoMoney() {
        return showTwoMoney;
    }

    /**
     * Like every setter in the class it returns void, so calls cannot be chained and each needs
     * its own statement on the instance.
     */
    public void setShowTwoMoney(boolean showTwoMoney) {
        this.showTwoMoney = showTwoMoney;
    }
}
