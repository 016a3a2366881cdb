/*
 * Declares the MyBatis statements for pay refund details: single and list lookups, lookups by
 * refund id, two item queries returning FscRefundItemByTjzPO rows, batch insert, two batch amount
 * updates and a delete by refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscRefundItemByTjzPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayRefundDetailMapper {

    /**
     * The single-object return fails in MyBatis when more than one row matches the filter.
     */
    FscPayRefundDetailPO getModelBy(FscPayRefundDetailPO fscPayRefundDetailPO);

    List<FscPayRefundDetailPO> queryByRefundId(Long long0Arg);

    int updateClaimAmtBatch(List<FscPayRefundDetailPO> list);

    List<FscPayRefundDetailPO> getList(FscPayRefundDetailPO fscPayRefundDetailPO);

    /**
     * Uses the same detail filter as getShouldRefundItemListByTjz but returns rows from a separate
     * statement; both yield FscRefundItemByTjzPO.
     */
    List<FscRefundItemByTjzPO> getPreRefundItemListByTjz(FscPayRefundDetailPO fscPayRefundDetailPO);

    List<FscRefundItemByTjzPO> getShouldRefundItemListByTjz(FscPayRefundDetailPO fscPayRefundDetailPO);

    int insertBatch(List<FscPayRefundDetailPO> fscPayRefundDetailList);

    /**
     * Takes a list of detail records; the int is the row count the batch update reports.
     */
    int updateRegisterAmtBatch(List<FscPayRefundDetailPO> refundDetailPOList);

    /**
     * Removes every detail row for the refund id given and returns how many rows it deleted.
     */
    int deleteByRefundId(Long refundId);
}
