/*
 * Holds one alert type definition as a serializable value object, shaped like AlertSeverityVo with
 * an added parentTypeId string. The fields are public besides their getters and setters, so they
 * can be changed without going through a setter. equals, hashCode and toString each read all eight
 * fields, so equality needs a matching updateTime as well as matching content.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;

import java.io.Serializable;
import java.util.Map;

public class AlertTypeVo  implements Serializable {

    /**
     * Private, unlike AlertSeverityVo's public constant; changing it makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1303518388047130985L;

    public String typeId;
    public String orgId;
    public StringI18n typeDesc;
    /**
     * Null after the no-argument constructor; equals treats two null values as equal and a null
     * against any string as unequal.
     */
    public String parentTypeId;
    public String source;
    /**
     * No initializer, so tags is null until it is set, unlike AlertRuleVo, which starts with an
     * empty map.
     */
    public Map<String, String> tags;
    public String updatePerson;
    /**
     * Primitive, so it defaults to 0 and takes part in equality as a plain number.
     */
    public long updateTime;

    public String getTypeId() {
        return this.typeId;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public StringI18n getTypeDesc() {
        return this.typeDesc;
    }

    public String getParentTypeId() {
        return this.parentTypeId;
    }

    public String getSource() {
        return this.source;
    }

    public Map<String, String> getTags() {
        return this.tags;
    }

    public String getUpdatePerson() {
        return this.updatePerson;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setTypeDesc(StringI18n typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setParentTypeId(String parentTypeId) {
        this.parentTypeId = parentTypeId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

        /**
         * Checks the same reference first, then rejects non-AlertTypeVo objects, then asks the
         * other's canEqual for symmetry with subclasses. After that it compares each object field
         * null-safely, stopping at the first mismatch.
         */
        public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlertTypeVo)) return false;
        AlertTypeVo other = (AlertTypeVo) o;
        if (!other.canEqual(this)) return false;
        Object this$typeId = this.getTypeId();
        Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId))
            return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
            return false;
        Object this$typeDesc = this.getTypeDesc();
        Object other$typeDesc = other.getTypeDesc();
        if (this$typeDesc == null ? other$typeDesc != null : !this$typeDesc.equals(other$typeDesc))
            return false;
        // A type whose parentTypeId is set differs from an otherwise identical one whose
        // parentTypeId is null.
        Object this$parentTypeId = this.getParentTypeId();
        Object other$parentTypeId = other.getParentTypeId();
        if (this$parentTypeId == null ? other$parentTypeId != null : !this$parentTypeId.equals(other$parentTypeId))
            return false;
        Object this$source = this.getSource();
        Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source))
            return false;
        Object this$tags = this.getTags();
        Object other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags))
            return false;
        Object this$updatePerson = this.getUpdatePerson();
        Object other$updatePerson = other.getUpdatePerson();
        if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson))
            return false;
        // Exact comparison, so records differing by a single millisecond or unit of updateTime are
        // unequal.
        if (this.getUpdateTime() != other.getUpdateTime()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AlertTypeVo;
    }

    /**
     * Combines fields as result * 59 + fieldHash, starting from 1 and using 43 for null; a null
     * typeId gives 1 * 59 + 43 = 102 as the first step.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $typeId = this.getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $typeDesc = this.getTypeDesc();
        result = result * PRIME + ($typeDesc == null ? 43 : $typeDesc.hashCode());
        Object $parentTypeId = this.getParentTypeId();
        result = result * PRIME + ($parentTypeId == null ? 43 : $parentTypeId.hashCode());
        Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        Object $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        Object $updatePerson = this.getUpdatePerson();
        result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
        final long $updateTime = this.getUpdateTime();
        // Folds the long into an int as Long.hashCode does, XORing the high 32 bits into the low
        // 32 bits before the cast.
        result = result * PRIME + (int) ($updateTime >>> 32 ^ $updateTime);
        return result;
    }

    public String toString() {
        return "AlertTypeVo(typeId=" + this.getTypeId() + ", orgId=" + this.getOrgId() + ", typeDesc=" + this.getTypeDesc() + ", parentTypeId=" + this.getParentTypeId() + ", source=" + this.getSource() + ", tags=" + this.getTags() + ", updatePerson=" + this.getUpdatePerson() + ", updateTime=" + this.getUpdateTime() + ")";
    }

        /**
         * Leaves every object field null and updateTime 0.
         */
        public AlertTypeVo() {
    }

        /**
         * Copies each argument into its field unchanged; the tags map is stored by reference, so
         * later changes by the caller show through this object.
         */
        public AlertTypeVo(String typeId, String orgId, StringI18n typeDesc, String parentTypeId, String source, Map<String, String> tags, String updatePerson, long updateTime) {
        this.typeId = typeId;
        this.orgId = orgId;
        this.typeDesc = typeDesc;
        this.parentTypeId = parentTypeId;
        this.source = source;
        this.tags = tags;
        this.updatePerson = updatePerson;
        this.updateTime = updateTime;
    }

}
