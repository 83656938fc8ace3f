/*
 * A three-level region tree read from JSON: each province holds cities and each city holds
 * districts, all with a code and a name. Every level is Serializable, so a whole subtree can go
 * into an Intent or Bundle. Every toString returns the label, so list widgets that print items
 * show names.
 */
package com.bralador.logistics.oldbean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：省市区数据（assets/data.json），省 → 市（ChildrenBeanX）→ 区（ChildrenBean）；
 * value 为行政区划代码，label 为名称（选择器显示 label）
 */
public class AddressBean implements Serializable {
    public String value;
    public String label;
    public List<ChildrenBeanX> children;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return label;
    }

    /** 市 */
    public static class ChildrenBeanX implements Serializable {
        public String value;
        public String label;
        /**
         * The district list is the last level; districts carry no children field.
         */
        public List<ChildrenBean> children;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String toString() {
            return label;
        }

        /** 区 */
        public static class ChildrenBean implements Serializable {
            public String value;
            public String label;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }

            @Override
            public String toString() {
                return label;
            }
        }
    }
}
