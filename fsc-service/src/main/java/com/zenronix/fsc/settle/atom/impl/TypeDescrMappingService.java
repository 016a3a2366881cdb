/*
 * Looks up the description text for a group name and type code pair in the dictionary table
 * through the mapper.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.dao.TypeDescrMapper;
import com.zenronix.fsc.settle.dao.po.TypeDescr;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供字典表查询能力
 */
@Service("typeDescrMappingService")
public class TypeDescrMappingService {

    @Autowired
    private TypeDescrMapper mapper;

    public String getTypeDescr(String grpName, String typeCode){
       TypeDescr descr = mapper.selectByPrimaryKey(grpName, typeCode);
        // No row for the key pair gives an empty string, never null from this branch.
        if(descr == null){
            return  "";
        }
       return descr.getDescr();
    }

}
