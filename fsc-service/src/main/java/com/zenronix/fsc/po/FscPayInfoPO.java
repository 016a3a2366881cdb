/*
 * Holds the columns of one payment order (identity, classification codes, amounts, state,
 * create/update/refund timestamps and refund flags), along with paired Start/End dates for each of
 * the three timestamps and id lists for batch use. Every field is a nullable wrapper or reference
 * type with a plain getter and setter, and none of them validates or copies its value. The equals,
 * hashCode and toString methods each read the same 27 fields through the getters, in declaration
 * order. Equality is therefore value-based over every field, so a field added to the class must
 * also be added to all three methods, or two objects differing only in that field will compare
 * equal.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or retyping a field changes it and breaks deserialization of
 * previously serialized instances.
 */
public class FscPayInfoPO implements Serializable {

    /**
     * 支付PK
     */
    private Long payOrderId;

    /**
     * 支付单号
     */
    private String payOrderNo;

    /**
     * 支付分类
     */
    private Integer payType;

    /**
     * 付款渠道
     */
    private Integer payChannel;

    /**
     * 支付方式
     */
    private Integer payMethod;

    /**
     * 支付单类别
     */
    private Integer payOrderType;

    /**
     * 支付单类别key
     */
    private Long payOrderTypeNum;

    /**
     * 支付金额
     */
    private BigDecimal payAmount;

    /**
     * 支付单状态
     */
    private Integer payState;

    /**
     * 支付结算条目数量
     */
    private Long payItemNum;

    /**
     * 支付结算条目总金额
     */
    private BigDecimal payItemTotalAmount;

    /**
     * 创建时间
     */
    private Date payCreateTime;

    /**
     * 创建时间开始时间
     */
    private Date payCreateTimeStart;

    /**
     * 创建时间结束时间
     */
    private Date payCreateTimeEnd;

    /**
     * 更新时间
     */
    private Date payUpdateTime;

    /**
     * 更新时间开始时间
     */
    private Date payUpdateTimeStart;

    /**
     * 更新时间结束时间
     */
    private Date payUpdateTimeEnd;

    /**
     * 支付单取消退款状态
     */
    private Integer payOrderCancelRefund;

    /**
     * 重复支付退款处理状态
     */
    private Integer payRepeatedPayment;

    /**
     * 重复支付退款金额
     */
    private BigDecimal payRefundAmount;

    /**
     * 重复支付退款时间
     */
    private Date payRefundTime;

    /**
     * 重复支付退款时间开始时间
     */
    private Date payRefundTimeStart;

    /**
     * 重复支付退款时间结束时间
     */
    private Date payRefundTimeEnd;

    /**
     * 是否补录台账
     */
    private Integer isLedger;

    /**
     * 批量对象主键id 多个
     */
    private List<Long> payObjectIds;
    /**
     * 批量对象主键ID 单个
     */
    private Long payObjectId;
    /**
     * 主键ID
     */
    private List<Long> payOrderIds;

    /**
     * Returns the boxed id, which is null until set; callers that unbox it into a long get a
     * NullPointerException on a fresh instance.
     */
    public Long getPayOrderId(){
        return payOrderId;
    }

    public String getPayOrderNo(){
        return payOrderNo;
    }

    public Integer getPayType(){
        return payType;
    }

    public Integer getPayChannel(){
        return payChannel;
    }

    public Integer getPayMethod(){
        return payMethod;
    }

    public Integer getPayOrderType(){
        return payOrderType;
    }

    public Long getPayOrderTypeNum(){
        return payOrderTypeNum;
    }

    /**
     * Returns the stored BigDecimal as is; its scale is kept, which matters because equals and
     * hashCode below are scale-sensitive.
     */
    public BigDecimal getPayAmount(){
        return payAmount;
    }

    public Integer getPayState(){
        return payState;
    }

    public Long getPayItemNum(){
        return payItemNum;
    }

    public BigDecimal getPayItemTotalAmount(){
        return payItemTotalAmount;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller calling setTime on it changes
     * this object's state and its hashCode.
     */
    public Date getPayCreateTime(){
        return payCreateTime;
    }

    public Date getPayCreateTimeStart(){
        return payCreateTimeStart;
    }

    public Date getPayCreateTimeEnd(){
        return payCreateTimeEnd;
    }

    public Date getPayUpdateTime(){
        return payUpdateTime;
    }

    public Date getPayUpdateTimeStart(){
        return payUpdateTimeStart;
    }

    public Date getPayUpdateTimeEnd(){
        return payUpdateTimeEnd;
    }

    public Integer getPayOrderCancelRefund(){
        return payOrderCancelRefund;
    }

    public Integer getPayRepeatedPayment(){
        return payRepeatedPayment;
    }

    public BigDecimal getPayRefundAmount(){
        return payRefundAmount;
    }

    public Date getPayRefundTime(){
        return payRefundTime;
    }

    public Date getPayRefundTimeStart(){
        return payRefundTimeStart;
    }

    public Date getPayRefundTimeEnd(){
        return payRefundTimeEnd;
    }

    /**
     * Returns an Integer, not a boolean, so the flag can be null as well as any numeric value;
     * callers must handle all three cases.
     */
    public Integer getIsLedger(){
        return isLedger;
    }

    /**
     * Returns the live list held by this object; adding or removing elements through it changes
     * equals and hashCode results for this instance.
     */
    public List<Long> getPayObjectIds(){
        return payObjectIds;
    }

    public Long getPayObjectId(){
        return payObjectId;
    }

    public List<Long> getPayOrderIds(){
        return payOrderIds;
    }

    /**
     * Accepts any value including null with no check; there is no constructor logic, so every
     * field starts null until its setter runs.
     */
    public void setPayOrderId(Long payOrderId){
        this.payOrderId=payOrderId;
    }

    public void setPayOrderNo(String payOrderNo){
        this.payOrderNo=payOrderNo;
    }

    public void setPayType(Integer payType){
        this.payType=payType;
    }

    public void setPayChannel(Integer payChannel){
        this.payChannel=payChannel;
    }

    public void setPayMethod(Integer payMethod){
        this.payMethod=payMethod;
    }

    public void setPayOrderType(Integer payOrderType){
        this.payOrderType=payOrderType;
    }

    public void setPayOrderTypeNum(Long payOrderTypeNum){
        this.payOrderTypeNum=payOrderTypeNum;
    }

    /**
     * Stores the reference given; a value of 10.5 and one of 10.50 are both accepted but later
     * compare unequal in equals.
     */
    public void setPayAmount(BigDecimal payAmount){
        this.payAmount=payAmount;
    }

    public void setPayState(Integer payState){
        this.payState=payState;
    }

    public void setPayItemNum(Long payItemNum){
        this.payItemNum=payItemNum;
    }

    public void setPayItemTotalAmount(BigDecimal payItemTotalAmount){
        this.payItemTotalAmount=payItemTotalAmount;
    }

    public void setPayCreateTime(Date payCreateTime){
        this.payCreateTime=payCreateTime;
    }

    public void setPayCreateTimeStart(Date payCreateTimeStart){
        this.payCreateTimeStart=payCreateTimeStart;
    }

    public void setPayCreateTimeEnd(Date payCreateTimeEnd){
        this.payCreateTimeEnd=payCreateTimeEnd;
    }

    public void setPayUpdateTime(Date payUpdateTime){
        this.payUpdateTime=payUpdateTime;
    }

    public void setPayUpdateTimeStart(Date payUpdateTimeStart){
        this.payUpdateTimeStart=payUpdateTimeStart;
    }

    public void setPayUpdateTimeEnd(Date payUpdateTimeEnd){
        this.payUpdateTimeEnd=payUpdateTimeEnd;
    }

    public void setPayOrderCancelRefund(Integer payOrderCancelRefund){
        this.payOrderCancelRefund=payOrderCancelRefund;
    }

    public void setPayRepeatedPayment(Integer payRepeatedPayment){
        this.payRepeatedPayment=payRepeatedPayment;
    }

    public void setPayRefundAmount(BigDecimal payRefundAmount){
        this.payRefundAmount=payRefundAmount;
    }

    public void setPayRefundTime(Date payRefundTime){
        this.payRefundTime=payRefundTime;
    }

    public void setPayRefundTimeStart(Date payRefundTimeStart){
        this.payRefundTimeStart=payRefundTimeStart;
    }

    public void setPayRefundTimeEnd(Date payRefundTimeEnd){
        this.payRefundTimeEnd=payRefundTimeEnd;
    }

    public void setIsLedger(Integer isLedger){
        this.isLedger=isLedger;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list and later
     * edits on either side are visible to both.
     */
    public void setPayObjectIds(List<Long> payObjectIds){
        this.payObjectIds=payObjectIds;
    }

    public void setPayObjectId(Long payObjectId){
        this.payObjectId=payObjectId;
    }

    /**
     * Same sharing as the other list setter: the list passed in becomes this object's state
     * without a copy.
     */
    public void setPayOrderIds(List<Long> payOrderIds){
        this.payOrderIds=payOrderIds;
    }

    /**
     * Compares field by field through the getters and returns false at the first mismatch, so the
     * cost grows with how many leading fields match; a subclass that overrides a getter changes
     * what is compared.
     */
    public boolean equals(final Object o){
        // Identity short-circuit: the same instance is equal to itself without reading any field.
        if(o==this)return true;
        // Rejects null and unrelated types; instanceof is false for null, so equals(null) returns
        // false here.
        if(!(o instanceof FscPayInfoPO))return false;
        FscPayInfoPO other=(FscPayInfoPO)o;
        // Asks the other object, not this one, whether it accepts the comparison, so a subclass
        // that overrides canEqual to require its own type makes base.equals(sub) false as well as
        // sub.equals(base), keeping equality symmetric.
        if(!other.canEqual(this))return false;
        Object this$payOrderId=this.getPayOrderId();
        Object other$payOrderId=other.getPayOrderId();
        // Null-safe test used for every field: two nulls match, null against non-null fails,
        // otherwise the field's own equals decides.
        if(this$payOrderId==null?other$payOrderId!=null:!this$payOrderId.equals(other$payOrderId))return false;
        Object this$payOrderNo=this.getPayOrderNo();
        Object other$payOrderNo=other.getPayOrderNo();
        if(this$payOrderNo==null?other$payOrderNo!=null:!this$payOrderNo.equals(other$payOrderNo))return false;
        Object this$payType=this.getPayType();
        Object other$payType=other.getPayType();
        if(this$payType==null?other$payType!=null:!this$payType.equals(other$payType))return false;
        Object this$payChannel=this.getPayChannel();
        Object other$payChannel=other.getPayChannel();
        if(this$payChannel==null?other$payChannel!=null:!this$payChannel.equals(other$payChannel))return false;
        Object this$payMethod=this.getPayMethod();
        Object other$payMethod=other.getPayMethod();
        if(this$payMethod==null?other$payMethod!=null:!this$payMethod.equals(other$payMethod))return false;
        Object this$payOrderType=this.getPayOrderType();
        Object other$payOrderType=other.getPayOrderType();
        if(this$payOrderType==null?other$payOrderType!=null:!this$payOrderType.equals(other$payOrderType))return false;
        Object this$payOrderTypeNum=this.getPayOrderTypeNum();
        Object other$payOrderTypeNum=other.getPayOrderTypeNum();
        if(this$payOrderTypeNum==null?other$payOrderTypeNum!=null:!this$payOrderTypeNum.equals(other$payOrderTypeNum))return false;
        Object this$payAmount=this.getPayAmount();
        Object other$payAmount=other.getPayAmount();
        // BigDecimal.equals compares scale too, so a payAmount of 1.0 against 1.00 returns false
        // here even though the amounts are numerically equal.
        if(this$payAmount==null?other$payAmount!=null:!this$payAmount.equals(other$payAmount))return false;
        Object this$payState=this.getPayState();
        Object other$payState=other.getPayState();
        if(this$payState==null?other$payState!=null:!this$payState.equals(other$payState))return false;
        Object this$payItemNum=this.getPayItemNum();
        Object other$payItemNum=other.getPayItemNum();
        if(this$payItemNum==null?other$payItemNum!=null:!this$payItemNum.equals(other$payItemNum))return false;
        Object this$payItemTotalAmount=this.getPayItemTotalAmount();
        Object other$payItemTotalAmount=other.getPayItemTotalAmount();
        if(this$payItemTotalAmount==null?other$payItemTotalAmount!=null:!this$payItemTotalAmount.equals(other$payItemTotalAmount))return false;
        Object this$payCreateTime=this.getPayCreateTime();
        Object other$payCreateTime=other.getPayCreateTime();
        // Date.equals compares the millisecond values from getTime, so two Dates of the same
        // instant match regardless of how they were built.
        if(this$payCreateTime==null?other$payCreateTime!=null:!this$payCreateTime.equals(other$payCreateTime))return false;
        Object this$payCreateTimeStart=this.getPayCreateTimeStart();
        Object other$payCreateTimeStart=other.getPayCreateTimeStart();
        if(this$payCreateTimeStart==null?other$payCreateTimeStart!=null:!this$payCreateTimeStart.equals(other$payCreateTimeStart))return false;
        Object this$payCreateTimeEnd=this.getPayCreateTimeEnd();
        Object other$payCreateTimeEnd=other.getPayCreateTimeEnd();
        if(this$payCreateTimeEnd==null?other$payCreateTimeEnd!=null:!this$payCreateTimeEnd.equals(other$payCreateTimeEnd))return false;
        Object this$payUpdateTime=this.getPayUpdateTime();
        Object other$payUpdateTime=other.getPayUpdateTime();
        if(this$payUpdateTime==null?other$payUpdateTime!=null:!this$payUpdateTime.equals(other$payUpdateTime))return false;
        Object this$payUpdateTimeStart=this.getPayUpdateTimeStart();
        Object other$payUpdateTimeStart=other.getPayUpdateTimeStart();
        if(this$payUpdateTimeStart==null?other$payUpdateTimeStart!=null:!this$payUpdateTimeStart.equals(other$payUpdateTimeStart))return false;
        Object this$payUpdateTimeEnd=this.getPayUpdateTimeEnd();
        Object other$payUpdateTimeEnd=other.getPayUpdateTimeEnd();
        if(this$payUpdateTimeEnd==null?other$payUpdateTimeEnd!=null:!this$payUpdateTimeEnd.equals(other$payUpdateTimeEnd))return false;
        Object this$payOrderCancelRefund=this.getPayOrderCancelRefund();
        Object other$payOrderCancelRefund=other.getPayOrderCancelRefund();
        if(this$payOrderCancelRefund==null?other$payOrderCancelRefund!=null:!this$payOrderCancelRefund.equals(other$payOrderCancelRefund))return false;
        Object this$payRepeatedPayment=this.getPayRepeatedPayment();
        Object other$payRepeatedPayment=other.getPayRepeatedPayment();
        if(this$payRepeatedPayment==null?other$payRepeatedPayment!=null:!this$payRepeatedPayment.equals(other$payRepeatedPayment))return false;
        Object this$payRefundAmount=this.getPayRefundAmount();
        Object other$payRefundAmount=other.getPayRefundAmount();
        if(this$payRefundAmount==null?other$payRefundAmount!=null:!this$payRefundAmount.equals(other$payRefundAmount))return false;
        Object this$payRefundTime=this.getPayRefundTime();
        Object other$payRefundTime=other.getPayRefundTime();
        if(this$payRefundTime==null?other$payRefundTime!=null:!this$payRefundTime.equals(other$payRefundTime))return false;
        Object this$payRefundTimeStart=this.getPayRefundTimeStart();
        Object other$payRefundTimeStart=other.getPayRefundTimeStart();
        if(this$payRefundTimeStart==null?other$payRefundTimeStart!=null:!this$payRefundTimeStart.equals(other$payRefundTimeStart))return false;
        Object this$payRefundTimeEnd=this.getPayRefundTimeEnd();
        Object other$payRefundTimeEnd=other.getPayRefundTimeEnd();
        if(this$payRefundTimeEnd==null?other$payRefundTimeEnd!=null:!this$payRefundTimeEnd.equals(other$payRefundTimeEnd))return false;
        Object this$isLedger=this.getIsLedger();
        Object other$isLedger=other.getIsLedger();
        if(this$isLedger==null?other$isLedger!=null:!this$isLedger.equals(other$isLedger))return false;
        Object this$payObjectIds=this.getPayObjectIds();
        Object other$payObjectIds=other.getPayObjectIds();
        // List.equals is element-wise and ordered: ids [1, 2] against [2, 1] fail, and an empty
        // list does not match null.
        if(this$payObjectIds==null?other$payObjectIds!=null:!this$payObjectIds.equals(other$payObjectIds))return false;
        Object this$payObjectId=this.getPayObjectId();
        Object other$payObjectId=other.getPayObjectId();
        if(this$payObjectId==null?other$payObjectId!=null:!this$payObjectId.equals(other$payObjectId))return false;
        Object this$payOrderIds=this.getPayOrderIds();
        Object other$payOrderIds=other.getPayOrderIds();
        if(this$payOrderIds==null?other$payOrderIds!=null:!this$payOrderIds.equals(other$payOrderIds))return false;
        // Reached only when all 27 fields matched.
        return true;
    }

    /**
     * Hook paired with equals: any object of this class or a subclass passes unless that subclass
     * overrides it.
     */
    protected boolean canEqual(final Object other){
        return other instanceof FscPayInfoPO;
    }

    /**
     * Combines every field the same way equals compares them, so equal objects always get equal
     * hashes; the int arithmetic overflows and wraps silently, which is harmless for a hash.
     */
    public int hashCode(){
        final int PRIME=59;
        // Starts at 1 and for each field computes result = result * 59 + fieldHash, using 43 in
        // place of a null field's hash.
        int result=1;
        Object $payOrderId=this.getPayOrderId();
        // Worked start: with payOrderId null the result becomes 1 * 59 + 43 = 102; if payOrderNo
        // is also null the next step gives 102 * 59 + 43 = 6061.
        result=result*59+($payOrderId==null?43:$payOrderId.hashCode());
        Object $payOrderNo=this.getPayOrderNo();
        result=result*59+($payOrderNo==null?43:$payOrderNo.hashCode());
        Object $payType=this.getPayType();
        result=result*59+($payType==null?43:$payType.hashCode());
        Object $payChannel=this.getPayChannel();
        result=result*59+($payChannel==null?43:$payChannel.hashCode());
        Object $payMethod=this.getPayMethod();
        result=result*59+($payMethod==null?43:$payMethod.hashCode());
        Object $payOrderType=this.getPayOrderType();
        result=result*59+($payOrderType==null?43:$payOrderType.hashCode());
        Object $payOrderTypeNum=this.getPayOrderTypeNum();
        result=result*59+($payOrderTypeNum==null?43:$payOrderTypeNum.hashCode());
        Object $payAmount=this.getPayAmount();
        // BigDecimal.hashCode also depends on scale, matching equals: 1.0 and 1.00 hash
        // differently.
        result=result*59+($payAmount==null?43:$payAmount.hashCode());
        Object $payState=this.getPayState();
        result=result*59+($payState==null?43:$payState.hashCode());
        Object $payItemNum=this.getPayItemNum();
        result=result*59+($payItemNum==null?43:$payItemNum.hashCode());
        Object $payItemTotalAmount=this.getPayItemTotalAmount();
        result=result*59+($payItemTotalAmount==null?43:$payItemTotalAmount.hashCode());
        Object $payCreateTime=this.getPayCreateTime();
        // A Date's hash comes from its millisecond value, so mutating a returned Date after this
        // object was put in a HashSet or used as a HashMap key leaves it stored under a stale
        // hash.
        result=result*59+($payCreateTime==null?43:$payCreateTime.hashCode());
        Object $payCreateTimeStart=this.getPayCreateTimeStart();
        result=result*59+($payCreateTimeStart==null?43:$payCreateTimeStart.hashCode());
        Object $payCreateTimeEnd=this.getPayCreateTimeEnd();
        result=result*59+($payCreateTimeEnd==null?43:$payCreateTimeEnd.hashCode());
        Object $payUpdateTime=this.getPayUpdateTime();
        result=result*59+($payUpdateTime==null?43:$payUpdateTime.hashCode());
        Object $payUpdateTimeStart=this.getPayUpdateTimeStart();
        result=result*59+($payUpdateTimeStart==null?43:$payUpdateTimeStart.hashCode());
        Object $payUpdateTimeEnd=this.getPayUpdateTimeEnd();
        result=result*59+($payUpdateTimeEnd==null?43:$payUpdateTimeEnd.hashCode());
        Object $payOrderCancelRefund=this.getPayOrderCancelRefund();
        result=result*59+($payOrderCancelRefund==null?43:$payOrderCancelRefund.hashCode());
        Object $payRepeatedPayment=this.getPayRepeatedPayment();
        result=result*59+($payRepeatedPayment==null?43:$payRepeatedPayment.hashCode());
        Object $payRefundAmount=this.getPayRefundAmount();
        result=result*59+($payRefundAmount==null?43:$payRefundAmount.hashCode());
        Object $payRefundTime=this.getPayRefundTime();
        result=result*59+($payRefundTime==null?43:$payRefundTime.hashCode());
        Object $payRefundTimeStart=this.getPayRefundTimeStart();
        result=result*59+($payRefundTimeStart==null?43:$payRefundTimeStart.hashCode());
        Object $payRefundTimeEnd=this.getPayRefundTimeEnd();
        result=result*59+($payRefundTimeEnd==null?43:$payRefundTimeEnd.hashCode());
        Object $isLedger=this.getIsLedger();
        result=result*59+($isLedger==null?43:$isLedger.hashCode());
        Object $payObjectIds=this.getPayObjectIds();
        // A list's hash depends on its elements and their order, so editing a shared id list after
        // hashing has the same stale-key effect as a mutated Date.
        result=result*59+($payObjectIds==null?43:$payObjectIds.hashCode());
        Object $payObjectId=this.getPayObjectId();
        result=result*59+($payObjectId==null?43:$payObjectId.hashCode());
        Object $payOrderIds=this.getPayOrderIds();
        // Last field folded in; field order in this chain must follow equals only for readability,
        // since the hash is valid for any fixed order.
        result=result*59+($payOrderIds==null?43:$payOrderIds.hashCode());
        return result;
    }

    /**
     * Builds the text by concatenating every field through its getter: null fields print as null,
     * Dates use Date.toString in the JVM default time zone, and lists print their elements, such
     * as [1, 2]; the id lists can make this string long when logged.
     */
    public String toString(){
        return "FscPayInfoPO(payOrderId="+this.getPayOrderId()+", payOrderNo="+this.getPayOrderNo()+", payType="+this.getPayType()+", payChannel="+this.getPayChannel()+", payMethod="+this.getPayMethod()+", payOrderType="+this.getPayOrderType()+", payOrderTypeNum="+this.getPayOrderTypeNum()+", payAmount="+this.getPayAmount()+", payState="+this.getPayState()+", payItemNum="+this.getPayItemNum()+", payItemTotalAmount="+this.getPayItemTotalAmount()+", payCreateTime="+this.getPayCreateTime()+", payCreateTimeStart="+this.getPayCreateTimeStart()+", payCreateTimeEnd="+this.getPayCreateTimeEnd()+", payUpdateTime="+this.getPayUpdateTime()+", payUpdateTimeStart="+this.getPayUpdateTimeStart()+", payUpdateTimeEnd="+this.getPayUpdateTimeEnd()+", payOrderCancelRefund="+this.getPayOrderCancelRefund()+", payRepeatedPayment="+this.getPayRepeatedPayment()+", payRefundAmount="+this.getPayRefundAmount()+", payRefundTime="+this.getPayRefundTime()+", payRefundTimeStart="+this.getPayRefundTimeStart()+", payRefundTimeEnd="+this.getPayRefundTimeEnd()+", isLedger="+this.getIsLedger()+", payObjectIds="+this.getPayObjectIds()+", payObjectId="+this.getPayObjectId()+", payOrderIds="+this.getPayOrderIds()+")";
    }
}
