/*
 * MyBatis mapper for account charge rows. It covers lookup by id or by claim detail ids, batch and
 * single inserts and updates, paid and write-off amount changes, audit status and task operator
 * updates, and three paged list queries. The paged queries take a plugin Page object alongside the
 * filter PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountChargeMapper {

    FscAccountChargePO queryById(Long long0Arg);

    int update(FscAccountChargePO fscAccountChargePO);

    List<FscAccountChargePO> getByClaimDetailId(List<Long> list);

    List<FscAccountChargePO> queryByIds(List<Long> list);

    int insertBatch(List<FscAccountChargePO> list);

    List<FscAccountChargePO> qryChargeAmountByDate(Long long0Arg);

    String selectStepId(@Param("long0Arg") Long long0Arg, @Param("integer") Integer integer, @Param("integer2") Integer integer2);

    int updateTaskOperById(FscAccountChargePO fscAccountChargePO);

    /**
     * updateBathList takes FscAccountChargePO rows, while updateBath takes
     * FscAccountChargeDetailPO rows, so the two are not interchangeable despite their similar
     * names.
     */
    int updateBathList(List<FscAccountChargePO> list);

    int updateBath(List<FscAccountChargeDetailPO> list);

    FscAccountChargePO getModelBy(FscAccountChargePO fscAccountChargePO);

    int updatePaidAmount(FscAccountChargePO fscAccountChargePO);

    int insert(FscAccountChargePO fscAccountChargePO);

    List<FscAccountPO> getAccountAmountByClaimDetailId(List<Long> list);

    /**
     * The filter and the page are both named, so the statement reads filter fields through the
     * fscAccountChargePO prefix.
     */
    List<FscAccountChargePO> selectWithDetailPageList(@Param("fscAccountChargePO") FscAccountChargePO fscAccountChargePO, @Param("page") Page<FscAccountChargePO> page);

    List<FscAccountChargePO> selectAccountChargePageList(@Param("fscAccountChargePO") FscAccountChargePO fscAccountChargePO, @Param("page") Page<FscAccountChargePO> page);

    List<FscAccountChargePO> qryClaimedChargePageList(@Param("fscAccountChargePO") FscAccountChargePO fscAccountChargePO, @Param("page") Page<FscClaimDetailPO> page);

    FscAccountChargePO queryOneCheck(Long long0Arg);

    List<FscAccountChargePO> qryClaimedChargePageListByList(FscAccountChargePO fscAccountChargePO);

    int updateWriteOffAmount(List<FscAccountChargePO> updateChargeList);

    int updateAuditStatusById(FscAccountChargePO chargePO);

    int updateWriteOffAmountById(FscAccountChargePO fscAccountChargePo);

    int updateWriteOffAmountReturn(FscAccountChargePO fscAccountChargePO);

    int updateReleaseWriteOffAmount(List<FscAccountChargePO> updateChargeList);
}
