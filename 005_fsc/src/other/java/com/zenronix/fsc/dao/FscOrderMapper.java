/*
 * Declares the MyBatis mapper for fee orders, the 费用单 of its own comments; each method is bound by
 * its name to a SQL statement. Results are int counts, single rows, lists or id lists, and besides
 * FscOrderPO it returns FscAuditTaskPO and FscPayCheckPO objects. Paged queries take a Page as
 * their second argument.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAuditTaskPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayCheckPO;
import com.zenronix.fsc.po.FscPayCheckReqPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderMapper {
    int insert(FscOrderPO record);

    int deleteBy(FscOrderPO record);

    int updateById(FscOrderPO record);

    int updateBy(@Param("set") FscOrderPO set, @Param("where") FscOrderPO where);

    int getCheckBy(FscOrderPO record);

    FscOrderPO getModelBy(FscOrderPO record);

    List<FscOrderPO> getList(FscOrderPO record);

    List<FscOrderPO> getListPage(FscOrderPO record, Page<FscOrderPO> page);

    /**
     * 查询费用单列表，返回开票信息
     *
     * @param record
     * @param page
     * @return
     */
    List<FscOrderPO> getFscOrderInvoiceListPage(FscOrderPO record, Page<FscOrderPO> page);

    void insertBatch(List<FscOrderPO> records);

    /**
     * The three arguments are bound under the names orderId, objType and status. Because a single
     * String is returned, MyBatis raises an error if the statement yields more than one row.
     */
    String selectStepId(@Param("orderId") Long orderId, @Param("objType") Integer objType, @Param("status") Integer status);

    /**
     * The id list is exposed to the statement as fscOrderIds so it can be iterated, and only ids
     * come back, not rows.
     */
    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);

    FscOrderPO getOrderInvoiceInfoByFscOrderId(FscOrderPO fscOrderPO);

    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO fscPayCheckReqPO, Page<FscPayCheckPO> page);

    List<FscOrderPO> qryServiceFeeBreak();

    List<Long> qryServiceFeeBreakComfirm();

    int updateByOrderId(FscOrderPO fscOrderPO);
    //  查询费用单详情收款
    FscOrderPO selectNewestPlatformFee(FscOrderPO fscOrderPO);
    // 查询费用单详情平台收费信息
    FscOrderPO selectPlFeeData(FscOrderPO fscOrderPO);
    // 修改总体费用和备注
    int updateTotalChargeByOrderId(FscOrderPO fscOrderPO);

    // 待确认账单列表查询
    List<FscOrderPO> getUnconfirmList(FscOrderPO fscOrderPO);
}
