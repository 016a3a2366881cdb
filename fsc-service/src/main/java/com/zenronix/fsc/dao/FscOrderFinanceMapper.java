/*
 * MyBatis mapper for per-order finance records. Besides example-object insert, delete, update and
 * lookup, it lists records by fscOrderId lists, refund id and tjz bill id sets. It also applies
 * targeted updates to exchange rate, posting status and sign. Methods with more than one argument
 * bind each one with @Param, so the statement refers to them by those names.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderFinancePO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>订单与不同角色的关联关系，body订单核心计费对象结构 Mapper 接口</p>
 */
@Mapper
@Repository
public interface FscOrderFinanceMapper {

    int insert(FscOrderFinancePO po);

    int deleteBy(FscOrderFinancePO po);

    int updateById(FscOrderFinancePO po);

    int updateBy(@Param("set") FscOrderFinancePO set, @Param("where") FscOrderFinancePO where);

    int getCheckBy(FscOrderFinancePO po);

    FscOrderFinancePO getModelBy(FscOrderFinancePO po);

    List<FscOrderFinancePO> getList(FscOrderFinancePO po);

    List<FscOrderFinancePO> getListPage(FscOrderFinancePO po, Page<FscOrderFinancePO> page);

    void insertBatch(List<FscOrderFinancePO> poList);

    List<FscOrderFinancePO> getListByFscOrderIds(@Param("fscOrderIds") List<Long> fscOrderIds);

    int updateExchangeRate(FscOrderFinancePO fscOrderFinancePO);

    /**
     * The platform argument narrows the fscOrderIds lookup. The ToAccountCharge variant below
     * takes the same two arguments but runs its own statement, so changing one query does not
     * change the other.
     */
    List<FscOrderFinancePO> getListByFscOrderIdsAndSettlePlatform(@Param("fscOrderIds") List<Long> fscOrderIds,@Param("platform") Integer platform);

    List<FscOrderFinancePO> getListByFscOrderIdsAndSettlePlatformToAccountCharge(@Param("fscOrderIds") List<Long> fscOrderIds,@Param("platform") Integer platform);

    /**
     * Takes the bill ids as a list and the operation time as a String bound as operTime. The int
     * result is the affected-row count MyBatis reports for the update.
     */
    int updatePostingStatus(@Param("billIds") List<String> billIds,@Param("operTime") String operTime);

    int updatePostingStatusByIds(FscOrderFinancePO financePo);

    FscOrderFinancePO getExtInfoByRefundId(@Param("refundId")Long refundId);

    List<FscOrderFinancePO> getexchangeRateList(@Param("list") List<Long> list);

    /**
     * 根据退货单id查询列表
     * @param refundId
     */
    List<FscOrderFinancePO> getListByRefundId(@Param("refundId")Long refundId);

    /**
     * The tjz bill ids arrive as a Set bound as tjzBillIds, so duplicates are already collapsed
     * before the statement sees them.
     */
    List<FscOrderFinancePO> getListByTjzBillIds(@Param("tjzBillIds")Set<String> tjzBillIds);

    /**
     * 根据主订单id删除订单信息
     * @param fscOrderId
     */
    int deleteByFscOrderId(@Param("fscOrderId")Long fscOrderId);

    int updateSignById(FscOrderFinancePO financePO);

}
