/*
 * MyBatis mapper for after-sale detail rows: two insert forms and a list query driven by an
 * AfterSaleDetailVO.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.AfterSaleDetail;
import com.zenronix.fsc.settle.dao.vo.AfterSaleDetailVO;

import java.util.List;

public interface AfterSaleDetailMapper {
    int insert(AfterSaleDetail record);

    int insertSelective(AfterSaleDetail record);

    /**
     * @Description 查询售后单明细
     */
    List<AfterSaleDetail> selectList(AfterSaleDetailVO afterSaleDetailVO);
}
