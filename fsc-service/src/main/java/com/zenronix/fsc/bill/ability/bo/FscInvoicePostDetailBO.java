/*
 * Holds one invoice mailing record: carrier, tracking number, pickup operator, send date and
 * status, a province-to-town address with codes, recipient contact details, and signing time and
 * operator. Separate start and end dates sit beside the send and sign times. Every field is a
 * plain mutable property whose getter and setter return or store the reference unchanged. equals,
 * hashCode and toString each walk all 27 fields in declaration order. Adding a field means
 * updating all three together, or equal objects can end up with different hashes.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable with no custom hooks, so all 27 instance fields, the Date objects
 * included, are written by default serialization.
 */
public class FscInvoicePostDetailBO implements Serializable {
    /**
     * Fixed stream version id; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -9205090104564025877L;
    /**主键ID*/
    private Long id;
    /**物流公司*/
    private String sendCompany;
    /**物流单号*/
    private String sendOrder;
    /**揽件人ID*/
    private String sendOperId;
    /**揽件人*/
    private String sendOperName;
    /**物流电话*/
    private String sendPhone;
    /**发货时间*/
    private Date sendDate;

    /**
     * Start of a send-date range, held apart from sendDate; nothing in this class checks that it
     * comes before sendDateEnd, and it counts toward equality like any other field.
     */
    private Date sendDateStart;

    /**
     * End of that range; a null here and a null in another instance count as a match in equals.
     */
    private Date sendDateEnd;
    /**物流状态*/
    private String sendStatus;

    /**
     * Region names are plain text kept apart from the code fields below; nothing here keeps a name
     * and its code in step.
     */
    private String province;

    private String city;

    private String area;

    /**
     * Lowest address level; null is allowed and hashes as 43, like every other null field.
     */
    private String town;
    /**省_CODE*/
    private String provinceCode;
    /**市_CODE*/
    private String cityCode;
    /**区_CODE*/
    private String areaCode;
    /**镇_CODE*/
    private String townCode;
    /**详细地址*/
    private String address;
    /**收件人姓名*/
    private String receiveName;
    /**收件人电话*/
    private String receivePhone;
    /**收件人邮箱*/
    private String receiveEmail;
    /**签收时间*/
    private Date signTime;

    /**
     * Start of a sign-time range, kept apart from signTime and not checked against signTimeEnd.
     */
    private Date signTimeStart;

    /**
     * End of the sign-time range; it takes part in equals, hashCode and toString like the rest.
     */
    private Date signTimeEnd;
    /**签收人ID*/
    private String signOperId;
    /**签收人*/
    private String signOperName;

    /**
     * Returns the boxed id, which stays null until setId is called; unboxing it to long at that
     * point would throw NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getSendCompany() {
        return sendCompany;
    }

    public String getSendOrder() {
        return sendOrder;
    }

    public String getSendOperId() {
        return sendOperId;
    }

    public String getSendOperName() {
        return sendOperName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this object and its hash
     * code.
     */
    public Date getSendDate() {
        return sendDate;
    }

    public Date getSendDateStart() {
        return sendDateStart;
    }

    public Date getSendDateEnd() {
        return sendDateEnd;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getTown() {
        return town;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getAddress() {
        return address;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveEmail() {
        return receiveEmail;
    }

    public Date getSignTime() {
        return signTime;
    }

    public Date getSignTimeStart() {
        return signTimeStart;
    }

    public Date getSignTimeEnd() {
        return signTimeEnd;
    }

    public String getSignOperId() {
        return signOperId;
    }

    public String getSignOperName() {
        return signOperName;
    }

    /**
     * Setters accept null and do no checks. equals and hashCode read through the getters, so
     * changing a field after the object goes into a HashSet or becomes a HashMap key leaves it in
     * the wrong bucket.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setSendCompany(final String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public void setSendOrder(final String sendOrder) {
        this.sendOrder = sendOrder;
    }

    public void setSendOperId(final String sendOperId) {
        this.sendOperId = sendOperId;
    }

    public void setSendOperName(final String sendOperName) {
        this.sendOperName = sendOperName;
    }

    public void setSendPhone(final String sendPhone) {
        this.sendPhone = sendPhone;
    }

    /**
     * Stores the caller's Date as is, so later changes the caller makes to that Date also show up
     * here.
     */
    public void setSendDate(final Date sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendDateStart(final Date sendDateStart) {
        this.sendDateStart = sendDateStart;
    }

    public void setSendDateEnd(final Date sendDateEnd) {
        this.sendDateEnd = sendDateEnd;
    }

    public void setSendStatus(final String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setTown(final String town) {
        this.town = town;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTownCode(final String townCode) {
        this.townCode = townCode;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveEmail(final String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setSignTimeStart(final Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(final Date signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setSignOperId(final String signOperId) {
        this.signOperId = signOperId;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so
     * later fields are not read once one differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference returns true before any field is read.
        if (o == this) return true;
        // instanceof rejects null and unrelated types, so equals(null) returns false.
        if (!(o instanceof FscInvoicePostDetailBO)) return false;
        final FscInvoicePostDetailBO other = (FscInvoicePostDetailBO) o;
        // Asks the other object's canEqual so that a subclass overriding it can refuse, which
        // keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe check: two nulls match and one null fails; otherwise Long.equals compares
        // values, so two distinct Long objects holding 1000 still match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$sendCompany = this.getSendCompany();
        final Object other$sendCompany = other.getSendCompany();
        if (this$sendCompany == null ? other$sendCompany != null : !this$sendCompany.equals(other$sendCompany))
            return false;
        final Object this$sendOrder = this.getSendOrder();
        final Object other$sendOrder = other.getSendOrder();
        if (this$sendOrder == null ? other$sendOrder != null : !this$sendOrder.equals(other$sendOrder)) return false;
        final Object this$sendOperId = this.getSendOperId();
        final Object other$sendOperId = other.getSendOperId();
        if (this$sendOperId == null ? other$sendOperId != null : !this$sendOperId.equals(other$sendOperId))
            return false;
        final Object this$sendOperName = this.getSendOperName();
        final Object other$sendOperName = other.getSendOperName();
        if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName))
            return false;
        final Object this$sendPhone = this.getSendPhone();
        final Object other$sendPhone = other.getSendPhone();
        if (this$sendPhone == null ? other$sendPhone != null : !this$sendPhone.equals(other$sendPhone)) return false;
        final Object this$sendDate = this.getSendDate();
        final Object other$sendDate = other.getSendDate();
        // Date.equals compares millisecond instants, so different Date objects for the same moment
        // match.
        if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) return false;
        final Object this$sendDateStart = this.getSendDateStart();
        final Object other$sendDateStart = other.getSendDateStart();
        // Range bounds count too, so two records that differ only in a filter bound are not equal.
        if (this$sendDateStart == null ? other$sendDateStart != null : !this$sendDateStart.equals(other$sendDateStart))
            return false;
        final Object this$sendDateEnd = this.getSendDateEnd();
        final Object other$sendDateEnd = other.getSendDateEnd();
        if (this$sendDateEnd == null ? other$sendDateEnd != null : !this$sendDateEnd.equals(other$sendDateEnd))
            return false;
        final Object this$sendStatus = this.getSendStatus();
        final Object other$sendStatus = other.getSendStatus();
        if (this$sendStatus == null ? other$sendStatus != null : !this$sendStatus.equals(other$sendStatus))
            return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$town = this.getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$townCode = this.getTownCode();
        final Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        // Phone and email are compared as exact strings, with no trimming or case folding, so a
        // trailing space makes two records unequal.
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        final Object this$receiveEmail = this.getReceiveEmail();
        final Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail))
            return false;
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        final Object this$signTimeStart = this.getSignTimeStart();
        final Object other$signTimeStart = other.getSignTimeStart();
        if (this$signTimeStart == null ? other$signTimeStart != null : !this$signTimeStart.equals(other$signTimeStart))
            return false;
        final Object this$signTimeEnd = this.getSignTimeEnd();
        final Object other$signTimeEnd = other.getSignTimeEnd();
        if (this$signTimeEnd == null ? other$signTimeEnd != null : !this$signTimeEnd.equals(other$signTimeEnd))
            return false;
        final Object this$signOperId = this.getSignOperId();
        final Object other$signOperId = other.getSignOperId();
        if (this$signOperId == null ? other$signOperId != null : !this$signOperId.equals(other$signOperId))
            return false;
        final Object this$signOperName = this.getSignOperName();
        final Object other$signOperName = other.getSignOperName();
        if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName))
            return false;
        // Reached only when all 27 fields have matched.
        return true;
    }

    /**
     * Called on the other side by equals; a subclass that adds state would override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoicePostDetailBO;
    }

    @Override
    public int hashCode() {
        // Every field repeats the same step: multiply by 59, then add the field's hash or 43 for
        // null. int arithmetic wraps silently on overflow, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With id null this step gives 1*59+43 = 102; with id 7L it gives 59+7 = 66, since
        // Long.hashCode of a small non-negative value is that value.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $sendCompany = this.getSendCompany();
        // Multiplying the running value before each addition makes field order matter: with id and
        // sendCompany both null, the value after this line is 102*59+43 = 6061.
        result = result * PRIME + ($sendCompany == null ? 43 : $sendCompany.hashCode());
        final Object $sendOrder = this.getSendOrder();
        result = result * PRIME + ($sendOrder == null ? 43 : $sendOrder.hashCode());
        final Object $sendOperId = this.getSendOperId();
        result = result * PRIME + ($sendOperId == null ? 43 : $sendOperId.hashCode());
        final Object $sendOperName = this.getSendOperName();
        result = result * PRIME + ($sendOperName == null ? 43 : $sendOperName.hashCode());
        final Object $sendPhone = this.getSendPhone();
        result = result * PRIME + ($sendPhone == null ? 43 : $sendPhone.hashCode());
        final Object $sendDate = this.getSendDate();
        // Date.hashCode comes from its millisecond value, matching the instant comparison used in
        // equals.
        result = result * PRIME + ($sendDate == null ? 43 : $sendDate.hashCode());
        final Object $sendDateStart = this.getSendDateStart();
        result = result * PRIME + ($sendDateStart == null ? 43 : $sendDateStart.hashCode());
        final Object $sendDateEnd = this.getSendDateEnd();
        result = result * PRIME + ($sendDateEnd == null ? 43 : $sendDateEnd.hashCode());
        final Object $sendStatus = this.getSendStatus();
        result = result * PRIME + ($sendStatus == null ? 43 : $sendStatus.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $signTimeStart = this.getSignTimeStart();
        result = result * PRIME + ($signTimeStart == null ? 43 : $signTimeStart.hashCode());
        final Object $signTimeEnd = this.getSignTimeEnd();
        result = result * PRIME + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        final Object $signOperId = this.getSignOperId();
        result = result * PRIME + ($signOperId == null ? 43 : $signOperId.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        // Uses exactly the fields equals compares, so equal objects always produce the same hash.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name. Nulls print as the text null, and Dates use Date.toString,
        // which depends on the default time zone. Recipient phone and email appear in full in the
        // output.
        return "FscInvoicePostDetailBO(id=" + this.getId() + ", sendCompany=" + this.getSendCompany() + ", sendOrder=" + this.getSendOrder() + ", sendOperId=" + this.getSendOperId() + ", sendOperName=" + this.getSendOperName() + ", sendPhone=" + this.getSendPhone() + ", sendDate=" + this.getSendDate() + ", sendDateStart=" + this.getSendDateStart() + ", sendDateEnd=" + this.getSendDateEnd() + ", sendStatus=" + this.getSendStatus() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", area=" + this.getArea() + ", town=" + this.getTown() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", townCode=" + this.getTownCode() + ", address=" + this.getAddress() + ", receiveName=" + this.getReceiveName() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", signTime=" + this.getSignTime() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", signOperId=" + this.getSignOperId() + ", signOperName=" + this.getSignOperName() + ")";
    }
}
