/*
 * MyBatis mapper for payment applications: insert, delete by one id, by an id array or by example,
 * updates, single and list reads, paged reads with a date range and an order string, and
 * int-returning check queries.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.ApplyPayInfoPO;
import com.zenronix.fsc.settle.dao.vo.ApplyPayInfoVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description 申请付款
 */
@Repository
public interface ApplyPayInfoMapper {

    int insert(ApplyPayInfoPO applyPayInfoPO);

    /**
     * id is a primitive long, so it can never be null; a null Long fails on unboxing before the
     * call.
     */
    int deleteById(long id);

    int deleteByIds(int[] ids);

    int deleteBy(ApplyPayInfoPO applyPayInfoPO);

    int updateById(ApplyPayInfoPO applyPayInfoPO);

    ApplyPayInfoPO getModelById(long id);

    ApplyPayInfoPO getModelBy(ApplyPayInfoPO applyPayInfoPO);

    List<ApplyPayInfoPO> getList(ApplyPayInfoPO applyPayInfoPO);

    /**
     * orderBy is passed as a plain named string beside the criteria and the page.
     */
    List<ApplyPayInfoPO> getListPage(@Param("applyPayInfoPO") ApplyPayInfoPO applyPayInfoPO,
                                     @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * startDate and endDate are passed separately from the PO, as their own named values.
     */
    List<ApplyPayInfoPO> getListPageByTerms(@Param("applyPayInfoPO") ApplyPayInfoPO applyPayInfoPO,
                                            @Param("startDate") Date startDate, @Param("endDate") Date endDate,
                                            @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    int getCheckById(long id);

    int getCheckBy(ApplyPayInfoPO applyPayInfoPO);

    /**
     * The return type is void, so callers get no inserted row count.
     */
    void insertBatch(List<ApplyPayInfoPO> applyPayInfoPOList);

    int updateStatus(ApplyPayInfoPO applyPayInfoPO);

    List<ApplyPayInfoVO> getListPageByTermsExt(@Param("applyPayInfoVO") ApplyPayInfoVO applyPayInfoVO,
                                               @Param("startDate") Date startDate, @Param("endDate") Date endDate,
                                               @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

}
