/*
 * Maps precharge info rows through MyBatis with the shared insert, update, lookup and paging
 * calls. It also reads and writes EacRuTaskPO task rows and looks up task ids, the creating user
 * id, a wait code and a process instance id by order id, so the precharge and task calls share one
 * mapper.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.EacRuTaskPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscPrechargeInfoMapper {

    int insert(BkFscPrechargeInfoPO record);

    int deleteBy(BkFscPrechargeInfoPO record);

    @Deprecated
    int updateById(BkFscPrechargeInfoPO record);

    int updateBy(@Param("set") BkFscPrechargeInfoPO set, @Param("where") BkFscPrechargeInfoPO where);

    int getCheckBy(BkFscPrechargeInfoPO record);

    BkFscPrechargeInfoPO getModelBy(BkFscPrechargeInfoPO record);

    List<BkFscPrechargeInfoPO> getList(BkFscPrechargeInfoPO record);

    List<BkFscPrechargeInfoPO> getListPage(BkFscPrechargeInfoPO record, Page<BkFscPrechargeInfoPO> page);

    void insertBatch(List<BkFscPrechargeInfoPO> records);

    int insertSelectiveEac(EacRuTaskPO eacRuTaskPO);

    int updateEac(EacRuTaskPO eacRuTaskPO);

    int updateEacUserId(EacRuTaskPO eacRuTaskPO);

    /**
     * Takes an order id plus a list of string ids and returns one Long, so the statement must
     * yield at most one row or MyBatis throws.
     */
    Long selectTaskId(@Param("orderId") Long orderId, @Param("ids") List<String> ids);

    /**
     * Unlike selectTaskId, this returns every matching task row for the order rather than a single
     * id.
     */
    List<EacRuTaskPO> selectTaskId1(@Param("orderId") Long orderId);

    int updateEac1(EacRuTaskPO eacRuTaskPO);

    List<EacRuTaskPO> selectTask(@Param("orderId") Long orderId);

    int updateEacTran(EacRuTaskPO eacRuTaskPO);

    Long selectCreateUserId(@Param("orderId") Long orderId);

    int updateEac2(EacRuTaskPO eacRuTaskPO);

    /**
     * Returns a single String for the order and user pair; null comes back when no row matches.
     */
    String selectWaitCode(@Param("orderId") Long orderId, @Param("userId") Long userId);

    EacRuTaskPO selectEac(EacRuTaskPO eacRuTaskPO);

    /**
     * Takes only the order id, so the returned row count is the only sign of how many rows it
     * changed.
     */
    int updateFilter(@Param("orderId") Long orderId);

    String selectProcInstId(@Param("orderId") Long orderId);

    int updateStatusByBusiIdAndTacheCode(EacRuTaskPO eacRuTaskPO);
}
