/*
 * Models one bill header for an invoicing exchange: transaction identifiers, date and time, vendor
 * details, an invoice colour flag, a remark and a list of detail rows. fastjson's JSONField
 * annotations bind each upper-case Java field to a lower-case JSON key, and the list to "Rows".
 * The wire names therefore come from the annotations, not from the Java names. Every value,
 * including the amount, date and time, is held as a string, and the setters store it without
 * parsing or format checks, so the code that builds the header must supply the expected formats.
 * Equality, hashing and toString cover all seventeen fields, the row list included.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a header also writes the Rows list, so it succeeds only if that list and
 * each of its elements are serializable.
 */
public class JnHeader implements Serializable {

    /**
     * Fixed so that serialized headers stay compatible across rebuilds; changing it makes earlier
     * serialized headers unreadable.
     */
    private static final long serialVersionUID = -2457907472634886775L;

    /** 唯一流水号*/
    @JSONField(name = "transid")
    private String TRANSID;
    /** 自定义账单编号(可空,方便业务人员搜索定位开票数据)*/
    @JSONField(name = "transno")
    private String TRANSNO;
    /** 交易时间：yyyyMMdd（示例：20200101）*/
    @JSONField(name = "transdate")
    private String TRANSDATE;
    /** 时间：HHmmss（示例：162101）*/
    @JSONField(name = "transtime")
    private String TRANSTIME;
    /** 购买方类型(DY/CSY)*/
    @JSONField(name = "gflx")
    private String GFLX;
    /** 交易类型(PT/BS)*/
    @JSONField(name = "zffs")
    private String ZFFS;
    /** 账单总金额(无税)*/
    @JSONField(name = "wrbtr")
    private String WRBTR;
    /** 编码:如果传值为空(不传,或者"",或空格等)，则表示传给京东。示例值 ：空 */
    /**电商供应商编码或请购供应商编码 */
    @JSONField(name = "venderno")
    private String VENDERNO;
    /** 名称 */
    @JSONField(name = "vendername")
    private String VENDERNAME;
    /** 红字蓝字(R/B)*/
    @JSONField(name = "invtype")
    private String INVTYPE;
    /** 纳税人识别号 */
    @JSONField(name = "vendertaxno")
    private String VENDERTAXNO;
    /** 供应商地址电话 */
    @JSONField(name = "venderaddrphone")
    private String VENDERADDRPHONE;
    /** 供应商银行账号 */
    @JSONField(name = "venderbankaccount")
    private String VENDERBANKACCOUNT;
    /** 供应商账单回寄Email */
    @JSONField(name = "venderemail")
    private String VENDEREMAIL;
    /** 供应商电话 */
    @JSONField(name = "vendertel")
    private String VENDERTEL;
    /** 开票明细备注
     * 商品为数字或者字母类型，且不能出现汉字，超过18位无法展示；
     * 1.期间，格式为：20201010-20201011；
     * 2.订单号，格式为：123456_123456；
     */
    @JSONField(name = "invremark")
    private String INVREMARK;
    /** 账单明细 */
    @JSONField(name = "Rows")
    private List<JnPushServFeeItemBo> Rows;

    /**
     * Returns the stored identifier as given. Nothing in this class generates it or checks it for
     * uniqueness.
     */
    public String getTRANSID() {
        return TRANSID;
    }

    public String getTRANSNO() {
        return TRANSNO;
    }

    public String getTRANSDATE() {
        return TRANSDATE;
    }

    public String getTRANSTIME() {
        return TRANSTIME;
    }

    public String getGFLX() {
        return GFLX;
    }

    public String getZFFS() {
        return ZFFS;
    }

    /**
     * The amount comes back as text. Callers that add or compare amounts must parse it, and
     * "100.0" and "100.00" count as different values in equals.
     */
    public String getWRBTR() {
        return WRBTR;
    }

    /**
     * Returned exactly as set, with no trimming, so null, empty and whitespace-only values all
     * stay distinct here.
     */
    public String getVENDERNO() {
        return VENDERNO;
    }

    public String getVENDERNAME() {
        return VENDERNAME;
    }

    public String getINVTYPE() {
        return INVTYPE;
    }

    public String getVENDERTAXNO() {
        return VENDERTAXNO;
    }

    public String getVENDERADDRPHONE() {
        return VENDERADDRPHONE;
    }

    public String getVENDERBANKACCOUNT() {
        return VENDERBANKACCOUNT;
    }

    public String getVENDEREMAIL() {
        return VENDEREMAIL;
    }

    public String getVENDERTEL() {
        return VENDERTEL;
    }

    public String getINVREMARK() {
        return INVREMARK;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this header,
     * its equals result and its hash.
     */
    public List<JnPushServFeeItemBo> getRows() {
        return Rows;
    }

    public void setTRANSID(String TRANSID) {
        this.TRANSID = TRANSID;
    }

    public void setTRANSNO(String TRANSNO) {
        this.TRANSNO = TRANSNO;
    }

    /**
     * Accepts any string. The documented yyyyMMdd shape is not enforced here.
     */
    public void setTRANSDATE(String TRANSDATE) {
        this.TRANSDATE = TRANSDATE;
    }

    /**
     * Accepts any string. The documented HHmmss shape is not enforced here.
     */
    public void setTRANSTIME(String TRANSTIME) {
        this.TRANSTIME = TRANSTIME;
    }

    public void setGFLX(String GFLX) {
        this.GFLX = GFLX;
    }

    public void setZFFS(String ZFFS) {
        this.ZFFS = ZFFS;
    }

    public void setWRBTR(String WRBTR) {
        this.WRBTR = WRBTR;
    }

    public void setVENDERNO(String VENDERNO) {
        this.VENDERNO = VENDERNO;
    }

    public void setVENDERNAME(String VENDERNAME) {
        this.VENDERNAME = VENDERNAME;
    }

    /**
     * Stores the flag as passed. Because equals compares strings case-sensitively, "r" and "R"
     * make two headers unequal.
     */
    public void setINVTYPE(String INVTYPE) {
        this.INVTYPE = INVTYPE;
    }

    public void setVENDERTAXNO(String VENDERTAXNO) {
        this.VENDERTAXNO = VENDERTAXNO;
    }

    public void setVENDERADDRPHONE(String VENDERADDRPHONE) {
        this.VENDERADDRPHONE = VENDERADDRPHONE;
    }

    public void setVENDERBANKACCOUNT(String VENDERBANKACCOUNT) {
        this.VENDERBANKACCOUNT = VENDERBANKACCOUNT;
    }

    public void setVENDEREMAIL(String VENDEREMAIL) {
        this.VENDEREMAIL = VENDEREMAIL;
    }

    public void setVENDERTEL(String VENDERTEL) {
        this.VENDERTEL = VENDERTEL;
    }

    public void setINVREMARK(String INVREMARK) {
        this.INVREMARK = INVREMARK;
    }

    /**
     * Keeps the caller's list reference. Later edits to that list appear in this header and change
     * its hash, so a header used as a hash key must not have its rows altered.
     */
    public void setRows(List<JnPushServFeeItemBo> Rows) {
        this.Rows = Rows;
    }

    /**
     * Checks every field in declared order and returns false at the first mismatch; two nulls
     * count as equal. The row lists are compared with List.equals: same size, same order and
     * element-wise equals. The same rows in a different order therefore make two headers unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JnHeader)) return false;
        final JnHeader other = (JnHeader) o;
        // Lets the other object veto the comparison, so a subclass that overrides canEqual can
        // refuse equality with plain headers and keep the result the same in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$TRANSID = this.getTRANSID();
        final Object other$TRANSID = other.getTRANSID();
        if (this$TRANSID == null ? other$TRANSID != null : !this$TRANSID.equals(other$TRANSID)) return false;
        final Object this$TRANSNO = this.getTRANSNO();
        final Object other$TRANSNO = other.getTRANSNO();
        if (this$TRANSNO == null ? other$TRANSNO != null : !this$TRANSNO.equals(other$TRANSNO)) return false;
        final Object this$TRANSDATE = this.getTRANSDATE();
        final Object other$TRANSDATE = other.getTRANSDATE();
        if (this$TRANSDATE == null ? other$TRANSDATE != null : !this$TRANSDATE.equals(other$TRANSDATE)) return false;
        final Object this$TRANSTIME = this.getTRANSTIME();
        final Object other$TRANSTIME = other.getTRANSTIME();
        if (this$TRANSTIME == null ? other$TRANSTIME != null : !this$TRANSTIME.equals(other$TRANSTIME)) return false;
        final Object this$GFLX = this.getGFLX();
        final Object other$GFLX = other.getGFLX();
        if (this$GFLX == null ? other$GFLX != null : !this$GFLX.equals(other$GFLX)) return false;
        final Object this$ZFFS = this.getZFFS();
        final Object other$ZFFS = other.getZFFS();
        if (this$ZFFS == null ? other$ZFFS != null : !this$ZFFS.equals(other$ZFFS)) return false;
        final Object this$WRBTR = this.getWRBTR();
        final Object other$WRBTR = other.getWRBTR();
        if (this$WRBTR == null ? other$WRBTR != null : !this$WRBTR.equals(other$WRBTR)) return false;
        final Object this$VENDERNO = this.getVENDERNO();
        final Object other$VENDERNO = other.getVENDERNO();
        if (this$VENDERNO == null ? other$VENDERNO != null : !this$VENDERNO.equals(other$VENDERNO)) return false;
        final Object this$VENDERNAME = this.getVENDERNAME();
        final Object other$VENDERNAME = other.getVENDERNAME();
        if (this$VENDERNAME == null ? other$VENDERNAME != null : !this$VENDERNAME.equals(other$VENDERNAME))
            return false;
        final Object this$INVTYPE = this.getINVTYPE();
        final Object other$INVTYPE = other.getINVTYPE();
        if (this$INVTYPE == null ? other$INVTYPE != null : !this$INVTYPE.equals(other$INVTYPE)) return false;
        final Object this$VENDERTAXNO = this.getVENDERTAXNO();
        final Object other$VENDERTAXNO = other.getVENDERTAXNO();
        if (this$VENDERTAXNO == null ? other$VENDERTAXNO != null : !this$VENDERTAXNO.equals(other$VENDERTAXNO))
            return false;
        final Object this$VENDERADDRPHONE = this.getVENDERADDRPHONE();
        final Object other$VENDERADDRPHONE = other.getVENDERADDRPHONE();
        if (this$VENDERADDRPHONE == null ? other$VENDERADDRPHONE != null : !this$VENDERADDRPHONE.equals(other$VENDERADDRPHONE))
            return false;
        final Object this$VENDERBANKACCOUNT = this.getVENDERBANKACCOUNT();
        final Object other$VENDERBANKACCOUNT = other.getVENDERBANKACCOUNT();
        if (this$VENDERBANKACCOUNT == null ? other$VENDERBANKACCOUNT != null : !this$VENDERBANKACCOUNT.equals(other$VENDERBANKACCOUNT))
            return false;
        final Object this$VENDEREMAIL = this.getVENDEREMAIL();
        final Object other$VENDEREMAIL = other.getVENDEREMAIL();
        if (this$VENDEREMAIL == null ? other$VENDEREMAIL != null : !this$VENDEREMAIL.equals(other$VENDEREMAIL))
            return false;
        final Object this$VENDERTEL = this.getVENDERTEL();
        final Object other$VENDERTEL = other.getVENDERTEL();
        if (this$VENDERTEL == null ? other$VENDERTEL != null : !this$VENDERTEL.equals(other$VENDERTEL)) return false;
        final Object this$INVREMARK = this.getINVREMARK();
        final Object other$INVREMARK = other.getINVREMARK();
        if (this$INVREMARK == null ? other$INVREMARK != null : !this$INVREMARK.equals(other$INVREMARK)) return false;
        final Object this$Rows = this.getRows();
        final Object other$Rows = other.getRows();
        if (this$Rows == null ? other$Rows != null : !this$Rows.equals(other$Rows)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to reject plain JnHeader instances, keeping
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof JnHeader;
    }

    /**
     * Folds all seventeen fields as result * 59 plus each hash, with 43 for null. With every field
     * null the running value is 102, 6061, 357642, 21100921 and 1244954382, then the next
     * multiplication overflows int and wraps silently. The wrap is harmless because only agreement
     * with equals matters. A field added to equals must also be added here, in any order, or equal
     * headers could hash differently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TRANSID = this.getTRANSID();
        result = result * PRIME + ($TRANSID == null ? 43 : $TRANSID.hashCode());
        final Object $TRANSNO = this.getTRANSNO();
        result = result * PRIME + ($TRANSNO == null ? 43 : $TRANSNO.hashCode());
        final Object $TRANSDATE = this.getTRANSDATE();
        result = result * PRIME + ($TRANSDATE == null ? 43 : $TRANSDATE.hashCode());
        final Object $TRANSTIME = this.getTRANSTIME();
        result = result * PRIME + ($TRANSTIME == null ? 43 : $TRANSTIME.hashCode());
        final Object $GFLX = this.getGFLX();
        result = result * PRIME + ($GFLX == null ? 43 : $GFLX.hashCode());
        final Object $ZFFS = this.getZFFS();
        result = result * PRIME + ($ZFFS == null ? 43 : $ZFFS.hashCode());
        final Object $WRBTR = this.getWRBTR();
        result = result * PRIME + ($WRBTR == null ? 43 : $WRBTR.hashCode());
        final Object $VENDERNO = this.getVENDERNO();
        result = result * PRIME + ($VENDERNO == null ? 43 : $VENDERNO.hashCode());
        final Object $VENDERNAME = this.getVENDERNAME();
        result = result * PRIME + ($VENDERNAME == null ? 43 : $VENDERNAME.hashCode());
        final Object $INVTYPE = this.getINVTYPE();
        result = result * PRIME + ($INVTYPE == null ? 43 : $INVTYPE.hashCode());
        final Object $VENDERTAXNO = this.getVENDERTAXNO();
        result = result * PRIME + ($VENDERTAXNO == null ? 43 : $VENDERTAXNO.hashCode());
        final Object $VENDERADDRPHONE = this.getVENDERADDRPHONE();
        result = result * PRIME + ($VENDERADDRPHONE == null ? 43 : $VENDERADDRPHONE.hashCode());
        final Object $VENDERBANKACCOUNT = this.getVENDERBANKACCOUNT();
        result = result * PRIME + ($VENDERBANKACCOUNT == null ? 43 : $VENDERBANKACCOUNT.hashCode());
        final Object $VENDEREMAIL = this.getVENDEREMAIL();
        result = result * PRIME + ($VENDEREMAIL == null ? 43 : $VENDEREMAIL.hashCode());
        final Object $VENDERTEL = this.getVENDERTEL();
        result = result * PRIME + ($VENDERTEL == null ? 43 : $VENDERTEL.hashCode());
        final Object $INVREMARK = this.getINVREMARK();
        result = result * PRIME + ($INVREMARK == null ? 43 : $INVREMARK.hashCode());
        final Object $Rows = this.getRows();
        result = result * PRIME + ($Rows == null ? 43 : $Rows.hashCode());
        return result;
    }

    /**
     * Prints every field, including the tax number, bank account, email and phone values, plus the
     * whole row list through that list's own toString. Anything that logs a header therefore
     * writes all of these out.
     */
    @Override
    public String toString() {
        return "JnHeader(TRANSID=" + this.getTRANSID() + ", TRANSNO=" + this.getTRANSNO() + ", TRANSDATE=" + this.getTRANSDATE() + ", TRANSTIME=" + this.getTRANSTIME() + ", GFLX=" + this.getGFLX() + ", ZFFS=" + this.getZFFS() + ", WRBTR=" + this.getWRBTR() + ", VENDERNO=" + this.getVENDERNO() + ", VENDERNAME=" + this.getVENDERNAME() + ", INVTYPE=" + this.getINVTYPE() + ", VENDERTAXNO=" + this.getVENDERTAXNO() + ", VENDERADDRPHONE=" + this.getVENDERADDRPHONE() + ", VENDERBANKACCOUNT=" + this.getVENDERBANKACCOUNT() + ", VENDEREMAIL=" + this.getVENDEREMAIL() + ", VENDERTEL=" + this.getVENDERTEL() + ", INVREMARK=" + this.getINVREMARK() + ", Rows=" + this.getRows() + ")";
    }
}
