/*
 * MyBatis mapper for withdrawal file detail rows: paged and plain lists, a batch insert, a
 * conditional update, and deletion by id list or by file id.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscWithdrawalFileDetailPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWithdrawalFileDetailMapper {

    /**
     * Both arguments share one type, so the statement tells them apart only by the names
     * fscWithdrawalFileDetailPO and fscWithdrawalFileDetailPO1, and their order must match it.
     */
    int updateBy(@Param("fscWithdrawalFileDetailPO") FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO, @Param("fscWithdrawalFileDetailPO1") FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO1);

    List<FscWithdrawalFileDetailPO> getListPage(@Param("fscWithdrawalFileDetailPO") FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO, @Param("page") Page<FscWithdrawalFileDetailPO> page);

    List<FscWithdrawalFileDetailPO> getList(FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO);

    /**
     * Inserts the whole list in one call.
     */
    int insertBatch(List<FscWithdrawalFileDetailPO> list);

    /**
     * 逻辑删除银行导入流水明细（delete_mark置1）：按明细ID列表或导入文件ID，可选按状态过滤
     */
    int deleteByIds(@Param("withdrawalFileDetailIds") List<Long> withdrawalFileDetailIds, @Param("withdrawalFileId") Long withdrawalFileId, @Param("status") Integer status, @Param("sysTenantId") Long sysTenantId);
}
