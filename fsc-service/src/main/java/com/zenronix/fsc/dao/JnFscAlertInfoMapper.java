package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.JnFscAlertInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface JnFscAlertInfoMapper {

    /**
     * 新增预警信息表
     * @param fscAlertInfoPO
     */
    int insert(JnFscAlertInfoPO fscAlertInfoPO);

    /**
     * 批量新增预警信息
     * @param list
     */
    void insertBatch(List<JnFscAlertInfoPO> list);

    /**
     * 更新预警信息处理状态
     * @param po
     */
    int updateAlertState(JnFscAlertInfoPO po);

    /**
     * 根据条件查询预警数据
     * @param po
     */
    List<JnFscAlertInfoPO> selectByCondition(JnFscAlertInfoPO po);

    /**
     * 修改预警信息
     * @param po
     */
    int update(JnFscAlertInfoPO po);

    /**
     * 查询预警待处理数量
     */
    List<JnFscAlertInfoPO> qryActAlertInfoCountList();
}
