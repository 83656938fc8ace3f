/*
 * Builds a serializable query description that is turned into JSON and encrypted for a request.
 * Callers chain methods: where() starts the filter list, and/or and their Part forms append
 * conditions, and each Field returned takes an operator and a value and hands back the owning
 * Query. Aggregates, grouping, upserts and sorting append more Field entries to the same filters
 * list, told apart by their link string, while setField records which columns to report or drop.
 * part counts nested groups opened by andPart/orPart and closed by endPart. getQuery serializes
 * the whole state.
 */
package com.bralador.logistics.common.https.model;

import com.bralador.logistics.common.https.user.SysUser;
import com.bralador.logistics.common.https.util.AesSecret;
import com.bralador.logistics.common.util.LogUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Query implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * One entry of the filters list: link holds the logical connector or operation tag, expr the
     * comparison, objVal the operand. As an inner class, each instance is tied to the Query that
     * created it, which the fluent methods return.
     */
    public class Field implements Serializable { //查询字段
        public static final long serialVersionUID = 1L;

        public int colID;
        public String link;//逻辑符
        public String name;//字段名
        public Object objVal;//字段值
        public String expr;//比较符
        /**
         * Marks the entry that closes a nested group; endPart sets it.
         */
        public boolean part = false;
        public int sorting = 0;//排序

        public Field() {
        }

        public Field(String name) {
            super();
            this.name = name;
        }

        public Field(int colID) {
            super();
            this.colID = colID;
        }

        /**
         * Stores the value with expr "+"; together with decrease, these give a numeric adjustment
         * instead of a comparison.
         */
        public Query add(double v) {
            this.objVal = v;
            setExpr("+");
            return Query.this;
        }

        public Query add(int v) {
            this.objVal = v;
            setExpr("+");
            return Query.this;
        }

        public Query decrease(double v) {
            this.objVal = v;
            setExpr("-");
            return Query.this;
        }

        public Query decrease(int v) {
            this.objVal = v;
            setExpr("-");
            return Query.this;
        }

        public Query equal(Object v) {
            return equal(v, true);
        }

        /**
         * s true gives "=", false gives "!=", e.g. equal(5, false) leaves expr "!=" and objVal 5.
         */
        public Query equal(Object v, boolean s) {
            if (s)
                setExpr("=");
            else
                setExpr("!=");
            setValue(v);
            return Query.this;
        }

        public int getColID() {
            return this.colID;
        }

        public String getExpr() {
            return this.expr;
        }

        public String getLink() {
            return this.link;
        }

        public String getName() {
            return this.name;
        }

        public Object getObjVal() {
            return this.objVal;
        }

        public int getSorting() {
            return sorting;
        }

        public Query in(Integer[] v) {
            setExpr("IN");
            setValue(v);
            return Query.this;
        }

        public Query in(String[] v) {
            setExpr("IN");
            setValue(v);
            return Query.this;
        }

        /**
         * The overloads with the extra int argument select "NOT IN" instead of "IN".
         */
        public Query in(Integer[] v, int not) {
            setExpr("NOT IN");
            setValue(v);
            return Query.this;
        }

        public Query in(String[] v, int not) {
            setExpr("NOT IN");
            setValue(v);
            return Query.this;
        }


        /**
         * Both null checks use expr "IS" and carry the rest of the clause as the string value.
         */
        public Query isNotNull() {
            setExpr("IS");
            setValue("NOT NULL");
            return Query.this;
        }

        public Query isNull() {
            setExpr("IS");
            setValue(" NULL");
            return Query.this;
        }

        public boolean isPart() {
            return part;
        }

        /**
         * Stores ">=" here and "<=" in rgt, so both bounds are inclusive.
         */
        public Query lgt(Object v) {
            setExpr(">=");
            setValue(v);
            return Query.this;
        }

        public Query like(String v) {
            return like(v, 0);

        }

        /**
         * The sign of like picks the pattern tag: negative gives "$LIKE%", zero (the one-argument
         * default) "$LIKE", positive "$%LIKE". The last branch always holds when reached, so expr
         * is always set.
         */
        public Query like(String v, int like) {
            if (like < 0)
                setExpr("$LIKE%");
            else if (like == 0)
                setExpr("$LIKE");
            else if (like > 0)
                setExpr("$%LIKE");
            setValue(v);
            return Query.this;

        }

        public Query rgt(Object v) {
            setExpr("<=");
            setValue(v);
            return Query.this;
        }

        public void setColID(int colID) {
            this.colID = colID;
        }

        public void setExpr(String expr) {
            this.expr = expr;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setObjVal(Object objVal) {
            this.objVal = objVal;
        }

        public void setPart(boolean part) {
            this.part = part;
        }

        /**
         * Unlike setSorting, this returns the owning Query so it can sit in a chain; the
         * three-argument addField uses it to apply the sort given with an aggregate.
         */
        public Query setSort(int s) {
            sorting = s;
            return Query.this;
        }

        public void setSorting(int sorting) {
            this.sorting = sorting;
        }

        /**
         * Accepted only on an entry whose link is "$SQL", otherwise it throws; the sql text
         * becomes its value.
         */
        public Query setUpSertSql(String sql) throws Exception {
            if (!link.equals("$SQL"))
                throw new Exception("");
            setValue(sql);
            return Query.this;
        }

        public Query setValue(Object v) {
            objVal = v;
            return Query.this;
        }

    }


    /**
     * Defaults: client 1, paging from row 0 with 30 rows.
     */
    public int client = 1;

    public boolean onlyCount = false;//仅查询总数
    public boolean distinct = false;//是否去重查询 默认false

    public int modelID;
    public int start = 0;
    public int length = 30;
    public ArrayList<Field> filters;//过滤条件集合
    /**
     * Incremented by andPart/orPart and decremented by endPart; zero means no group is open.
     */
    public int part = 0;//当前Part 嵌套层数

    public String ver;//版本
    public SysUser user;//当前用户
    /**
     * Maps column names, or "_$"-prefixed table names from delTab, to true to report or false to
     * exclude; each mutator creates it on first use.
     */
    public HashMap<String, Boolean> setField;
    public Query() {
    }

    public Query(Integer modelID, SysUser loginUser) {
        this.modelID = modelID;
        this.user = loginUser;
    }

    /**
     * Appends without creating the list, so it relies on where() having run; and, or and del check
     * filters before calling it.
     */
    private Field addField(String field, String link) {
        Field f = new Field(field);
        f.setLink(link);
        filters.add(f);
        return f;
    }

    /**
     * Creates the list if it is absent, so aggregates and upSertSql can come first; after that
     * where() throws because filters is no longer null, e.g. count().where("a") fails.
     */
    private Field addField(String column, String link, int sort) {
        Field f = new Field(column);
        f.setLink(link);
        f.setSort(sort);
        if (filters == null)
            filters = new ArrayList<Field>();
        filters.add(f);
        return f;
    }

    /**
     * The first upsert field of an empty query is tagged "$insert" and any later one "$upsert":
     * upSert("a") then upSert("b") yields links "$insert", "$upsert".
     */
    private Field addUpsertField(String field) {
        Field f = new Field(field);
        if (filters == null) {
            filters = new ArrayList<Field>();
            f.setLink("$insert");
        } else f.setLink("$upsert");
        filters.add(f);
        return f;
    }

    /**
     * This form tags every entry "$insert" whatever came before and stores v directly; upSert with
     * an Object[] also lands here.
     */
    private Query addUpsertField(String field, Object v) {
        Field f = new Field(field);
        if (filters == null) {
            filters = new ArrayList<Field>();
        }
        f.setLink("$insert");
        f.setObjVal(v);
        filters.add(f);
        return this;
    }

    public static Query create(Integer modelID, SysUser loginUser) {
        return new Query(modelID, loginUser);
    }

    public Query MAX(String f) {
        return aggrate(f, "$MAX");
    }

    public Query MAX(String f, int sort) {
        return aggrate(f, "$MAX", sort);
    }

    public Query MIN(String f) {
        return aggrate(f, "$MIN");
    }

    public Query MIN(String f, int sort) {
        return aggrate(f, "$MIN", sort);
    }

    /**
     * The two-argument aggregate forms default the sort to 0.
     */
    public Query aggrate(String f, String link) {
        aggrate(f, link, 0);
        return this;
    }

    public Query aggrate(String f, String link, int sorting) {
        addField(f, link, sorting);
        return this;
    }

    public Field and(String field) throws Exception {
        if (filters == null)
            throw new Exception("必须先设置Where");
        return addField(field, "AND");
    }

    public Field andPart(String field) throws Exception {
        if (filters == null)
            throw new Exception("必须先设置Where");
        part++;
        return addField(field, "AND(");
    }

    public Query avg(String f) {
        return aggrate(f, "$AVG");
    }

    public Query avg(String f, int sort) {
        return aggrate(f, "$AVG", sort);
    }

    /**
     * Counting uses "$COUNT" as both the field name and the link.
     */
    public Query count() {
        return aggrate("$COUNT", "$COUNT");
    }

    public Query countDistinct(String f) {
        return aggrate(f, "$COUNT DISTINCT");
    }

    /**
     * Requires a filters list whose first entry is named "pk", as left by where("pk"); otherwise
     * it throws.
     */
    public Field del(String updatef) throws Exception {
        if (filters == null || !filters.get(0).getName().equals("pk"))
            throw new Exception("必须先设置Where(pK)");
        return addField(updatef, "$del");
    }

    /**
     * Tables are stored under "_$" plus their name with false, in the same map as the column
     * choices.
     */
    public Query delTab(String tab) {
        if (getSetField() == null)
            setField = new HashMap<String, Boolean>();
        getSetField().put("_$" + tab, false);
        return this;
    }

    public Query delTab(String[] tabs) {
        if (getSetField() == null)
            setField = new HashMap<String, Boolean>();
        for (String tab : tabs) {
            getSetField().put("_$" + tab, false);
        }
        return this;
    }

    /**
     * 结束当前Part
     */
    public Query endPart() {
        // Marks the last appended entry as the group's end, so endPart must follow the condition
        // that closes the group, e.g. andPart("a").equal(1).and("b").equal(2).endPart() flags "b".
        part--;
        filters.get(filters.size() - 1).setPart(true);
        return this;
    }

    public int getClient() {
        return client;
    }

    public ArrayList<Field> getFilters() {
        return filters;
    }

    public int getLength() {
        return length;
    }

    public int getModelID() {
        return modelID;
    }

    /**
     * 序列化为JSON后加密
     */
    public String getQuery() {
        // The log line encodes on its own, so encoding runs twice per call; the returned string
        // comes from serializing the current state again, user and filters included.
        LogUtils.e("--------加密前请求参数 modelID=" + modelID);
        LogUtils.e("--------加密后请求参数" + AesSecret.encode(new Gson().toJson(this)));
        return AesSecret.encode(new Gson().toJson(this));
    }


    public HashMap<String, Boolean> getSetField() {
        return setField;
    }

    public int getStart() {
        return start;
    }

    public SysUser getUser() {
        return user;
    }

    public String getVer() {
        return ver;
    }

    /**
     * 分组
     */
    public Query group(String groupBy) {
        // Grouping goes through the aggregate path with link "G".
        return aggrate(groupBy, "G");
    }

    public Query group(String f, int sort) {
        return aggrate(f, "G", sort);
    }

    public boolean isDistinct() {
        return distinct;
    }

    public boolean isOnlyCount() {
        return onlyCount;
    }

    public Field or(String field) throws Exception {
        if (filters == null)
            throw new Exception("必须先设置Where");
        return addField(field, "OR");
    }

    public Field orPart(String field) throws Exception {
        if (filters == null)
            throw new Exception("必须先设置Where");
        part++;
        return addField(field, "OR(");
    }

    /**
     * 报告字段
     */
    public Query recField(String f) {
        if (setField == null)
            setField = new HashMap<String, Boolean>();
        setField.put(f, true);
        return this;
    }

    /**
     * 筛选报告的字段
     */
    public Query recFields(String[] set) {
        if (setField == null)
            setField = new HashMap<String, Boolean>();
        for (String column : set) {
            setField.put(column, true);
        }
        return this;
    }

    /**
     * 排除字段
     */
    public Query rejField(String column) {
        if (setField == null)
            setField = new HashMap<String, Boolean>();
        setField.put(column, false);
        return this;
    }

    /**
     * 筛选不报告的字段
     */
    public Query rejFields(String[] set) {
        if (setField == null)
            setField = new HashMap<String, Boolean>();
        for (String column : set) {
            setField.put(column, false);
        }
        return this;
    }

    public Query setClient(int client) {
        this.client = client;
        return this;
    }

    public Query setDisinct(boolean d) {
        distinct = d;
        return this;
    }

    public void setFilters(ArrayList<Field> filters) {
        this.filters = filters;
    }

    public Query setLength(int length) {
        this.length = length;
        return this;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public Query setOnlyCount(boolean onlyCount) {
        this.onlyCount = onlyCount;
        return this;
    }

    public void setSetField(HashMap<String, Boolean> setField) {
        this.setField = setField;
    }

    public Query setStart(int start) {
        this.start = start;
        return this;
    }

    public void setUser(SysUser user) {
        this.user = user;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public Query setVersion(String ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Applies to the most recently appended entry, so it must follow the field it sorts; it throws
     * on an empty or absent list.
     */
    public Query sort(int sort) throws Exception {
        if (filters == null || filters.size() == 0) {
            throw new Exception("请先添加排序字段");
        }
        filters.get(filters.size() - 1).setSort(sort);
        return this;
    }

    public Query sum(String f, int sort) {
        return aggrate(f, "$SUM", sort);
    }

    public Query sum(String f) {
        return aggrate(f, "$SUM");
    }

    public Field upSert(String field) {
        return addUpsertField(field);
    }

    public Query upSert(String field, Object v) {
        return addUpsertField(field, v);
    }

    public Query upSert(String field, Object[] vs) {
        return addUpsertField(field, vs);
    }

    /**
     * Appends the SQL text as the field name under link "$SQL" with sort 0.
     */
    public Query upSertSql(String sql) {
        addField(sql, "$SQL", 0);
        return this;
    }

    /**
     * Must be the first filter call: it throws if filters already exists, then creates the list
     * and adds an entry with an empty link.
     */
    public Field where(String field) throws Exception {
        if (filters != null)
            throw new Exception("Where 仅能调用一次");
        filters = new ArrayList<Field>();
        return addField(field, "");
    }
}
