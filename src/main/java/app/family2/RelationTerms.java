/*
 * Holds two constant lists of family relation words, one Korean and one English. Each is built by
 * x4.a_2.z from a fixed array and shared as static state.
 */
package app.family2;

import java.util.List;

public abstract class RelationTerms {
    public static final List<String> koreanTerms = x4.a_2.z(new String[]{"외할머니", "외할아버지", "할머니", "할아버지", "어머니", "아버지", "어머님", "아버님", "부모님", "엄마", "아빠", "형", "누나", "오빠", "언니", "동생", "아들", "딸", "남편", "아내", "와이프", "이모", "삼촌", "고모", "장모님", "장인어른", "시어머니", "시아버지", "손주", "며느리", "사위"});
    public static final List<String> englishTerms = x4.a_2.z(new String[]{"grandmother", "grandfather", "grandma", "grandpa", "mother", "father", "parents", "mom", "dad", "brother", "sister", "son", "daughter", "husband", "wife", "aunt", "uncle"});
}
