/*
 * Declares the MyBatis mapper for fee order rows in FscOrderPO, covering generic CRUD, paged
 * queries and several specialised lookups. Most methods take a PO as the condition. Some take
 * named scalar or list parameters, and the paged ones take a Page alongside the filter.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscAchivistDataQryBySaleOrderIdBo;
import com.zenronix.fsc.po.FscAuditTaskPO;
import com.zenronix.fsc.po.FscOrderItemPO;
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

    /**新增数据**/
    int insert(FscOrderPO po);

    /**删除数据**/
    int deleteBy(FscOrderPO po);

    /**更新数据**/
    int updateById(FscOrderPO po);

    /**
     * New values come from the argument named set and the row filter from the one named where, so
     * statements must reference set.x and where.x.
     */
    int updateBy(@Param("set") FscOrderPO po, @Param("where") FscOrderPO where);

    /**查询符合条件的记录总数**/
    int getCheckBy(FscOrderPO po);

    /**查询一个对象**/
    FscOrderPO getModelBy(FscOrderPO po);

    /**查询列表数据**/
    List<FscOrderPO> getList(FscOrderPO po);

    /**查询列表分页数据**/
    List<FscOrderPO> getListPage(FscOrderPO po, Page<FscOrderPO> page);

    /**
     * Pages through the same kind of records as getListPage, but through its own statement, so it
     * can select and filter differently.
     */
    List<FscOrderPO> getFscOrderInvoiceListPage(FscOrderPO po, Page<FscOrderPO> page);

    /**批量插入数据**/
    void insertBatch(List<FscOrderPO> list);

    /**
     * The three arguments reach the statement as orderId, objType and status. Because a single
     * String is returned, no matching row gives null.
     */
    String selectStepId(@Param("orderId") Long orderId,@Param("objType") Integer  objType, @Param("status") Integer status);

    /**
     * The id list reaches the statement under the name fscOrderIds, and the result is a list of
     * ids rather than full rows.
     */
    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);

    FscOrderPO getOrderInvoiceInfoByFscOrderId(FscOrderPO fscOrderPO);

    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);
    /**
     * Paged like getListPage, but its filter is FscPayCheckReqPO and its rows are FscPayCheckPO,
     * not the order PO.
     */
    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO po,Page<FscPayCheckPO> page);

    /**
     * Takes no arguments, so any conditions are fixed inside the mapped statement.
     */
    List<FscOrderPO> qryServiceFeeBreak();

    List<Long> qryServiceFeeBreakComfirm();

    int updateByOrderId(FscOrderPO po);

    FscOrderPO selectNewestPlatformFee(FscOrderPO po);

     FscOrderPO selectPlFeeData(FscOrderPO po);

    void updateByIds(FscOrderPO po);
    List<FscOrderPO> getExceptionCheck(FscOrderPO po);

    List<Long> qryEcUnInvoiceList(FscOrderPO po);
    /**
     * 功能描述：清除提示类型
     *
     * @param po
     * @return int
     */
    int clearAlertType(FscOrderPO po);

    /**
     * 功能描述：根据法务主协议，查询上架未勾选订单
     *
     * @param po
     */
    List<Long> qryAgrUnCheckList(FscOrderPO po);

    /**
     * 功能描述：根据法务主协议，查询上架已勾选不需要上传影像，且订单未开完票的
     *
     */
    List<Long> qryAgrUnInvoiceList(FscOrderPO po);

    /**
     * The sale order id is bound as saleOrderId, and the result rows map to a BO rather than a PO.
     */
    List<FscAchivistDataQryBySaleOrderIdBo> qryArchivistDataList(@Param("saleOrderId") Long saleOrderId);
    /**
     * Binds the id list as fscOrderIds and returns item-level rows typed as FscOrderItemPO.
     */
    List<FscOrderItemPO> qryInspAmtList(@Param("fscOrderIds")List<Long> fscOrderIds);
}
