/*
 * Declares the MyBatis statements for pay-claim details: batch insert and update, a plain list
 * query, several paged claim queries for settlement, advance, settle-refund and order-refund
 * cases, two matching sum queries, and a claimed-amount lookup by refund.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscPayClaimDetailInfoPO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import java.math.BigDecimal;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayClaimDetailMapper {

    /**
     * The int is the row count the batch update reports.
     */
    int updateBatch(List<FscPayClaimDetailPO> list);

    int insertBatch(List<FscPayClaimDetailPO> list);

    List<FscPayClaimDetailPO> getList(FscPayClaimDetailPO fscPayClaimDetailPO);

    /**
     * Pairs with getSumSettleRefundClaimList: same filter type, but here it is bound as
     * fscPayClaimDetailInfoPO, so the statement prefixes its properties with that name.
     */
    List<FscPayClaimDetailPO> getClaimDetailSettleRefundListPage(@Param("fscPayClaimDetailInfoPO") FscPayClaimDetailInfoPO fscPayClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    /**
     * The filter is the only, unannotated parameter, so the statement reads its properties
     * directly; the BigDecimal can be null, so check before arithmetic.
     */
    BigDecimal getSumSettleRefundClaimList(FscPayClaimDetailInfoPO fscPayClaimDetailInfoPO);

    /**
     * Pairs with getSumOrderRefundClaimList over the same filter type; the page is typed
     * Page<FscClaimDetailPO> though rows come back as FscPayClaimDetailPO.
     */
    List<FscPayClaimDetailPO> getClaimDetailOrderRefundListPage(@Param("fscPayClaimDetailInfoPO") FscPayClaimDetailInfoPO fscPayClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    /**
     * The lone unannotated filter lets the statement use its property names directly; a null
     * result must be handled before arithmetic.
     */
    BigDecimal getSumOrderRefundClaimList(FscPayClaimDetailInfoPO fscPayClaimDetailInfoPO);

    /**
     * Takes the same two arguments as getSettleClaimListPageWithStatus; the two differ only in the
     * statement each is bound to.
     */
    List<FscPayClaimDetailPO> getSettleClaimListPage(@Param("fscPayClaimDetailPO") FscPayClaimDetailPO fscPayClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    /**
     * Takes the same arguments as getAdvanceClaimListPageWithStatus, so callers choose between
     * them by method, not by input.
     */
    List<FscPayClaimDetailPO> getAdvanceClaimListPage(@Param("fscPayClaimDetailPO") FscPayClaimDetailPO fscPayClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscPayClaimDetailPO> getSettleRefundClaimListPage(@Param("fscPayClaimDetailInfoPO") FscPayClaimDetailInfoPO fscPayClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscPayClaimDetailPO> getOrderRefundClaimListPage(@Param("fscPayClaimDetailInfoPO") FscPayClaimDetailInfoPO fscPayClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscPayClaimDetailPO> getSettleClaimListPageWithStatus(@Param("fscPayClaimDetailPO") FscPayClaimDetailPO fscPayClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscPayClaimDetailPO> getAdvanceClaimListPageWithStatus(@Param("fscPayClaimDetailPO") FscPayClaimDetailPO fscPayClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    /**
     * Returns a BigDecimal reference, which can be null; the claim detail record serves as the
     * filter.
     */
    BigDecimal queryClaimAmtByRefundId(FscPayClaimDetailPO claimDetailPO);
}
