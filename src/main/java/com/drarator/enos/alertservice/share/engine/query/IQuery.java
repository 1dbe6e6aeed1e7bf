package com.drarator.enos.alertservice.share.engine.query;

import java.io.Serializable;

/**
 * 查询请求模型接口
 * 
 *
 */
public interface IQuery extends Serializable {
	
}
