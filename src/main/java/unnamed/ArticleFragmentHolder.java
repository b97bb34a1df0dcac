/*
 * The constructor fills articles with three fixed entries, a1 to a3, built by the static article
 * factory, so every holder starts with the same list in the same order.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.brivatec.jiakaotikushuati.data.model.Article;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The article list of a page: the fragment that shows it and the built-in articles, in list order.
 */
public final class ArticleFragmentHolder {
    public final Fragment fragment;
    public final ArrayList<Article> articles = new ArrayList<>();

    public ArticleFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
        // read is stored as display text, such as "1.2万", not as a number.
        articles.add(article("a1", "科目一考试流程与注意事项", "考试指南", "1.2万",
                "科目一为理论考试，共100题，90分及格，考试时间45分钟。",
                "考试当天需携带身份证，提前到达考场完成身份核验。",
                "答题时先易后难，拿不准的题目可标记后回头再答。"));
        articles.add(article("a2", "科目四安全文明驾驶常识要点", "考试指南", "8635",
                "科目四共50题，每题2分，含单选、判断和多选题。",
                "多选题须全部选对才得分，少选、错选均不得分。",
                "重点复习恶劣天气驾驶、紧急情况处置和伤员急救知识。"));
        articles.add(article("a3", "记分规则速记口诀", "学车技巧", "5120",
                "一次记12分的多为严重违法，如饮酒驾驶、肇事逃逸。",
                "记满12分须参加学习并重新考科目一。",
                "按题型归纳记分档次，比逐条死记更容易掌握。"));
    }

    /**
     * Copies the varargs lines into article.body in the order given. body must already be non-null
     * when Article is constructed, since addAll is called on it.
     */
    public static Article article(String id, String title, String cat, String read, String... body) {
        Article article = new Article();
        article.id = id;
        article.title = title;
        article.cat = cat;
        article.read = read;
        article.body.addAll(Arrays.asList(body));
        return article;
    }
}
