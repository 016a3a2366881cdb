/*
 * Declares the MyBatis statements for should-refund records: lists, counts, sums, paged queries,
 * single lookups, a batch insert and updates, plus a delete by refund id. Filters, id lists and
 * single ids serve as inputs for different lookups.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscPayShouldRefundOrderBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import java.math.BigDecimal;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayShouldRefundMapper {

    /**
     * Filters by a should-refund record but returns FscOrderRefundPayRelationPo rows, a different
     * shape from the filter.
     */
    List<FscOrderRefundPayRelationPo> getList(FscPayShouldRefundPO shouldRefundPO);

    int insertBatch(List<FscPayShouldRefundPO> fscPayShouldRefundPOList);

    /**
     * Returns a primitive long, so the statement must produce a number.
     */
    long count(FscPayShouldRefundPO fscPayShouldRefundPO);

    FscPayShouldRefundPO queryById(Long long0Arg);

    List<FscPayShouldRefundPO> getRefundMethodByRefundIds(List<Long> list);

    /**
     * Returns all rows for the refund id, while queryByRefundId returns one and fails in MyBatis
     * if several match.
     */
    List<FscPayShouldRefundPO> getListByRefundId(Long long0Arg);

    /**
     * A BigDecimal reference that can be null, so callers check it before arithmetic.
     */
    BigDecimal querySumNotRefundAmountByRefundId(Long long0Arg);

    /**
     * The filter and page are bound as fscOrderRefundPO and page; the result rows are refund
     * orders, not should-refund records.
     */
    List<FscOrderRefundPO> getListWithRefundPage(@Param("fscOrderRefundPO") FscOrderRefundPO fscOrderRefundPO, @Param("page") Page<FscOrderRefundPO> page);

    List<FscPayShouldRefundPO> getListPage(@Param("fscPayShouldRefundPO") FscPayShouldRefundPO fscPayShouldRefundPO, @Param("page") Page<FscPayShouldRefundPO> page);

    /**
     * Takes should-pay ids and returns FscPayShouldRefundOrderBO rows, a business object rather
     * than a persistence record.
     */
    List<FscPayShouldRefundOrderBO> queryRefundInfoByRefundShouldPayId(List<Long> list);

    /**
     * The lone unannotated filter lets the statement read its properties directly; a null result
     * must be handled.
     */
    BigDecimal getSumRefundAmt(FscPayShouldRefundPO fscPayShouldRefundPO);

    FscPayShouldRefundPO queryByRefundId(Long long0Arg);

    /**
     * Takes only a refund id, so any values it writes come from the statement rather than the
     * caller.
     */
    int updateRefundById(Long refundId);

    /**
     * Returns a BigDecimal reference for one order id; handle null before arithmetic.
     */
    BigDecimal getRefundedAmtByOrderId(Long orderId);

    int updatePayingAmountBatch(List<FscPayShouldRefundPO> shouldRefundList);

    int deleteByRefundId(Long refundId);

    List<FscPayShouldRefundPO> queryByIds(List<Long> refundShouldPayIdList);
}
