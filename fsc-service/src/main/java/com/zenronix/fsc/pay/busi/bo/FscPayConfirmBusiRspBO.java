/*
 * Carries the result of confirming and saving a single payment bill: the ids of the bills that
 * were handled and the records needed for the payment-success callback. Both lists are plain
 * references set and read through hand-written accessors. equals and hashCode apply the base-class
 * result first and then the two lists.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * @Description: 单付款单确认保存出参
 */
public class FscPayConfirmBusiRspBO extends FscRspBaseBO {
    /**
     * Fixed stream identifier; changing it makes previously serialized responses fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1545646195177507581L;

    /**
     * 付款单id集合
     */
    private List<Long> resultFscOrderIds;

    /**
     * 回执业务需要返回的集合
     */
    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;

    public List<Long> getResultFscOrderIds() {
        return this.resultFscOrderIds;
    }

    /**
     * Returns the stored list, or null when it was never set; no empty list is put in its place.
     */
    public List<FscPaySuccessCallBackOrderBO> getFscPaySuccessCallBackOrderBOList() {
        return this.fscPaySuccessCallBackOrderBOList;
    }

    public void setResultFscOrderIds(final List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    public void setFscPaySuccessCallBackOrderBOList(final List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList) {
        this.fscPaySuccessCallBackOrderBOList = fscPaySuccessCallBackOrderBOList;
    }

    /**
     * Prints both lists through List.toString, so each callback record's own toString appears in
     * the output.
     */
    public String toString() {
        return "FscPayConfirmBusiRspBO(resultFscOrderIds=" + this.getResultFscOrderIds() + ", fscPaySuccessCallBackOrderBOList=" + this.getFscPaySuccessCallBackOrderBOList() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayConfirmBusiRspBO)) return false;
        final FscPayConfirmBusiRspBO other = (FscPayConfirmBusiRspBO) o;
        // Lets a subclass that narrows canEqual refuse equality with a plain instance, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        final Object this$fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        final Object other$fscPaySuccessCallBackOrderBOList = other.getFscPaySuccessCallBackOrderBOList();
        if (this$fscPaySuccessCallBackOrderBOList == null ? other$fscPaySuccessCallBackOrderBOList != null : !this$fscPaySuccessCallBackOrderBOList.equals(other$fscPaySuccessCallBackOrderBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayConfirmBusiRspBO;
    }

    /**
     * Folds the base hash h with both lists, using 43 for a null list, so with both null the
     * result is (h*59+43)*59+43 = h*3481+2580.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        final Object $fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        result = result * PRIME + ($fscPaySuccessCallBackOrderBOList == null ? 43 : $fscPaySuccessCallBackOrderBOList.hashCode());
        return result;
    }
}
