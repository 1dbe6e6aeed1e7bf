/*
 * Serializable value object for one alert content definition. Lombok generates accessors, equals,
 * hashCode, toString and both constructors, and the fields are public as well. The all-args
 * constructor takes the fields in declaration order, from contentId through source. updateTime is
 * a primitive long, so it defaults to 0.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 告警内容
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AlertContentVo  implements Serializable{

    private static final long serialVersionUID = 4608323164629088477L;
    public String contentId;       // 告警内容ID
    public StringI18n contentDesc;  // 告警文本描述
    public String modelId;          // 所属模型ID
    public String orgId;            // 所属组织ID
    public String updatePerson;     // 更新人
    public long updateTime;         // 更新时间
    public AlertTypeVo alertType; // 告警一级分类
    public AlertTypeVo subAlertType; // 告警二级分类
    public Map<String, String> tags;    // 标签
    public String source;           // 告警来源


}
