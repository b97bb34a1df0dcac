/*
 * Flat Room form of a question keyed by its id: options and answer are stored as JSON strings in
 * optionsJson and answerJson, while the Question model keeps them as lists.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "question")
public class QuestionEntity {
    @PrimaryKey @NonNull public String id = "";
    public String carType;
    public String stage;
    public String chapter;
    public String qtype;
    public String stem;
    public String detail;
    public String tip;
    public String image;
    public String optionsJson;
    public String answerJson;
}
