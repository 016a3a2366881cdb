package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCreditBalancePO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for credit balance rows; statements live in the matching mapper XML.
 */
@Mapper
@Repository
public interface FscCreditBalanceMapper {
    int insert(FscCreditBalancePO record);

    int deleteBy(FscCreditBalancePO record);

    int updateById(FscCreditBalancePO record);

    /**
     * "set" holds the values to write and "where" the match conditions, bound by those parameter
     * names.
     */
    int updateBy(@Param("set") FscCreditBalancePO set, @Param("where") FscCreditBalancePO where);

    int getCheckBy(FscCreditBalancePO record);

    FscCreditBalancePO getModelBy(FscCreditBalancePO record);

    List<FscCreditBalancePO> getList(FscCreditBalancePO record);

    List<FscCreditBalancePO> getListPage(FscCreditBalancePO record, Page<FscCreditBalancePO> page);

    void insertBatch(List<FscCreditBalancePO> recordList);

    /**
     * Changes the amount for the row found by merchant id and credit org id; the returned count
     * shows whether a row matched.
     */
    int updateAmtById(@Param("merchantId") Long merchantId, @Param("creditOrgId")Long creditOrgId,@Param("amount")BigDecimal amount);

    /**
     * Moves a charge (totalCostAmout) or a return (returnedAmout) between the available and the
     * used amount of the row of merchant id and credit org id. Unless creditException is 1 the row
     * is only changed while the available amount covers the charge and a return does not lift it
     * above the credit amount; the returned count shows whether the row changed.
     */
    int updateAmtById(@Param("merchantId") Long merchantId, @Param("creditOrgId") Long creditOrgId, @Param("payBusiness") String payBusiness,
                      @Param("amount") BigDecimal amount, @Param("totalCostAmout") BigDecimal totalCostAmout, @Param("returnedAmout") BigDecimal returnedAmout,
                      @Param("creditException") int creditException, @Param("payFlag") int payFlag);

    int updateCreditBalance(FscCreditBalancePO fscCreditBalancePO);

    void updateUsedCreditBalance(FscCreditBalancePO fscCreditBalancePO);

    /**
     * Takes a merchant id rather than a row id despite the name; the parameter names merchantId
     * and amount are what the XML binds.
     */
    int updateAmtById(@Param("merchantId") Long merchantId, @Param("amount") BigDecimal amount);

    int updateMerchantIdByCredit(FscCreditBalancePO fscCreditBalancePO);
}
