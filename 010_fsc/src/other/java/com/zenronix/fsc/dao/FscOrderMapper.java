/*
 * A MyBatis mapper for fsc orders that Spring also exposes as a repository bean; MyBatis binds
 * each method to a statement by its name. Most methods take an FscOrderPO as a template whose set
 * fields act as values or conditions. The list methods that take a Page get paged results.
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

/**
 * 订单
 */
@Mapper
@Repository
public interface FscOrderMapper {
    int insert(FscOrderPO record);

    int deleteBy(FscOrderPO record);

    int updateById(FscOrderPO record);

    /**
     * The "set" and "where" names are how the bound statement tells the new values apart from the
     * row conditions.
     */
    int updateBy(@Param("set") FscOrderPO set, @Param("where") FscOrderPO where);

    int getCheckBy(FscOrderPO record);

    FscOrderPO getModelBy(FscOrderPO record);

    List<FscOrderPO> getList(FscOrderPO record);

    List<FscOrderPO> getListPage(FscOrderPO record, Page<FscOrderPO> page);
    List<FscOrderPO> getFscOrderInvoiceListPage(FscOrderPO record, Page<FscOrderPO> page);

    void insertBatch(List<FscOrderPO> recordList);

    String selectStepId(@Param("orderId") Long orderId, @Param("objType") Integer objType, @Param("status") Integer status);

    /**
     * The ids are bound as a list named fscOrderIds, and the statement returns only ids.
     */
    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);

    FscOrderPO getOrderInvoiceInfoByFscOrderId(FscOrderPO fscOrderPO);

    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO fscPayCheckReqPO, Page<FscPayCheckPO> page);

    List<FscOrderPO> qryServiceFeeBreak();

    List<Long> qryServiceFeeBreakComfirm();

    int updateByOrderId(FscOrderPO fscOrderPO);

    FscOrderPO selectNewestPlatformFee(FscOrderPO fscOrderPO);

    FscOrderPO selectPlFeeData(FscOrderPO fscOrderPO);

    void updateByIds(FscOrderPO fscOrderPO);
}
