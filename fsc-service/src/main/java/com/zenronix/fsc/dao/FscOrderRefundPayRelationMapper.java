/*
 * MyBatis mapper for links between refunds and pay records. It covers batch inserts, batch
 * claim-amount add and subtract, a refund-amount batch update, paged claim and offset listings
 * into BO views, and a single-row lookup that returns null on no match.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscPayRefundAgainstListBO;
import com.zenronix.fsc.bo.FscPayRefundClaimDetailBO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderRefundPayRelationMapper {

    int insertBatch(List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList);

    /**
     * Add and subtract are separate statements over the same element type, and each int is the
     * affected-row count MyBatis reports.
     */
    int updateClaimAmtBatchAdd(List<FscOrderRefundPayRelationPo> list);

    int updateClaimAmtBatchSub(List<FscOrderRefundPayRelationPo> list);

    List<FscPayRefundClaimDetailBO> getClaimListPagePre(@Param("fscRecvClaimPO") FscRecvClaimPO fscRecvClaimPO, @Param("page") Page<FscPayRefundClaimDetailBO> page);

    List<FscPayRefundClaimDetailBO> getClaimListPageSettle(@Param("fscRecvClaimPO") FscRecvClaimPO fscRecvClaimPO, @Param("page") Page<FscPayRefundClaimDetailBO> page);

    List<FscPayRefundAgainstListBO> getAgainstListPage(@Param("fscOrderRefundPayRelationPo") FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo, @Param("page") Page<FscPayRefundAgainstListBO> page);

    FscOrderRefundPayRelationPo getModelWithFscOrder(FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo);

    int updateRefundById(Long refundId);

    List<FscOrderRefundPayRelationPo> getList(FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo);

    int updateRefundAmountBatch(List<FscOrderRefundPayRelationPo> payRelationList);
}
