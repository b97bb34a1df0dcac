/*
 * Gson target for the question-list response: a data list of flat question records, each with four
 * lettered option fields, an answer string and an integer id, unlike the list-based Question
 * model.
 */
package com.brivatec.jiakaotikushuati.data.remote;

import java.io.Serializable;
import java.util.List;

public class DriverTestBean implements Serializable {
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {
        public String chapter;
        public String correctAnswer;
        public int id;
        public String imageExample;
        public String learningStage;
        public String optionA;
        public String optionB;
        public String optionC;
        public String optionD;
        public String questionDetail;
        public String questionStem;
        public String questionType;
        public String solutionTechnique;
        public String vehicleType;
    }
}
