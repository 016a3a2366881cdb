/*
 * MyBatis mapper over account charge detail rows. It reads by charge id, by claim detail ids or by
 * a query object. It writes single or batched inserts and updates of paid amount, pay status and
 * write-off amounts, and deletes by charge id or by an id set. Each method is bound by its name to
 * a mapped statement with the same id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAccountChargePO;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountChargeDetailMapper {

    List<FscAccountChargeDetailPO> getList(FscAccountChargeDetailPO detailQueryVo);

    List<FscAccountChargeDetailPO> queryByChargeId(Long long0Arg);

    int updateByAccountId(FscAccountChargeDetailPO fscAccountChargeDetailPO);

    List<FscAccountChargeDetailPO> getByClaimDetailId(List<Long> list);

    int deleteByIds(@Param("set") Set<Long> set, @Param("long1Arg") Long long1Arg);

    int insertBatch(List<FscAccountChargeDetailPO> list);

    List<FscAccountChargeDetailPO> getListByChargeId(FscAccountChargeDetailPO fscAccountChargeDetailPO);

    int updatePaidAmountAndPayStatusBatch(List<FscAccountChargeDetailPO> list);

    int insert(FscAccountChargeDetailPO fscAccountChargeDetailPO);

    int deleteByChargeId(Long long0Arg);

    List<FscAccountChargeDetailPO> queryDetail(FscAccountChargePO fscAccountChargePO);

    List<FscAccountChargeDetailPO> getWriteOffList(FscAccountChargeDetailPO fscAccountChargeDetailPO);

    int updateWriteOffAmount(List<FscAccountChargeDetailPO> updateChargeDetailList);

    int updateReleaseWriteOffAmount(List<FscAccountChargeDetailPO> updateChargeDetailList);
}
