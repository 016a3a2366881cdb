/*
 * Declares MyBatis statements for push-claim details: updates by changes or by order ids,
 * claimed-amount add and subtract batches, an insert and a list query.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPushClaimDetailPo;
import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPushClaimDetailMapper {

    int updateByChanges(FscPushClaimDetailPo fscPushClaimDetailPo);

    /**
     * Declared with ArrayList, so callers holding only a List reference must copy or cast before
     * calling; the same holds for updateClaimAmtSubBatch.
     */
    int updateClaimAmtAddBatch(ArrayList<FscPushClaimDetailPo> arrayList);

    int updateClaimAmtSubBatch(ArrayList<FscPushClaimDetailPo> arrayList);

    int insert(FscPushClaimDetailPo fscPushClaimDetailPo);

    /**
     * Takes a plain List, unlike the two amount batches.
     */
    int updateBatchByFscOrderIds(List<FscPushClaimDetailPo> list);

    List<FscPushClaimDetailPo> getList(FscPushClaimDetailPo fscPushClaimDetailPo);
}
