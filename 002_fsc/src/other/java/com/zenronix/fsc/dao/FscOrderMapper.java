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
    /**
     * insert 对象所有字段入库
     *
     * @param record 结算单单据表
     * @return int
     */
    int insert(FscOrderPO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(FscOrderPO record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 结算单单据表
     * @return int
     */
    int updateById(FscOrderPO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscOrderPO set, @Param("where") FscOrderPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 结算单单据表
     * @return int
     */
    int getCheckBy(FscOrderPO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 结算单单据表
     * @return FscOrderPO
     */
    FscOrderPO getModelBy(FscOrderPO record);

    /**
     * getList 结算单单据表列表
     *
     * @param record 结算单单据表
     * @return List<FscOrderPO>
     */
    List<FscOrderPO> getList(FscOrderPO record);

    /**
     * getListPage 结算单单据表列表分页
     *
     * @param record 结算单单据表
     * @param page
     * @return List<FscOrderPO>
     */
    List<FscOrderPO> getListPage(FscOrderPO record, Page<FscOrderPO> page);

    /**
     * Paged variant joining invoice data; keep the Page argument last like the other paged
     * queries.
     */
    List<FscOrderPO> getFscOrderInvoiceListPage(FscOrderPO record, Page<FscOrderPO> page);

    /**
     * selectStepId
     *
     * @param orderId 订单ID
     * @param objType 单据类型
     * @param status  单据状态
     * @return String
     */
    String selectStepId(@Param("orderId") Long orderId, @Param("objType") Integer objType, @Param("status") Integer status);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<FscOrderPO> records);


    /**
     * 根据结算单ids获取付款单ids
     *
     * @param fscOrderIds
     * @return
     */
    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);

    /**
     * Looks up invoice details for one settlement order and returns a single row.
     */
    FscOrderPO getOrderInvoiceInfoByFscOrderId(FscOrderPO fscOrderPO);

    /**
     * Returns one audit task record for a settlement order id; the id is bound by the name
     * fscOrderId.
     */
    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    /**
     * Filters by a dedicated request PO, not FscOrderPO, and returns pay check rows one page at a
     * time.
     */
    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO fscPayCheckReqPO, Page<FscPayCheckPO> page);

    /**
     * 查询结算单中状态是支付中的服务费单据列表
     *
     * @return
     */
    List<FscOrderPO> qryServiceFeeBreak();

    /**
     * 查询服务费对账支付单
     */
    List<Long> qryServiceFeeBreakComfirm();

    /**
     * 根据条件更新对象
     * @param fscOrderPO
     * @return
     */
    int updateByOrderId(FscOrderPO fscOrderPO);


    /**
     * 查询平台服务费最新数据
     * @param order
     * @return
     */
    FscOrderPO selectNewestPlatformFee(FscOrderPO order);

    /**
     * 查询平台服务费数据
     * @param order
     * @return
     */
    FscOrderPO selectPlFeeData(FscOrderPO order);

    /**
     * 更新无单结算的结算金额、税金
     * @param defaultInoicePo
     */
    void updateByIds(FscOrderPO defaultInoicePo);

    /**
     * Custom query with its own conditions in the mapped SQL; the PO serves as its filter.
     */
    List<FscOrderPO> getExceptionCheck(FscOrderPO fscOrderPO);
}
