package unnamed;

/**
 * What CarSubjectSheet keeps beside its picks (a DbCountHolder of kind 4).
 */
public interface Catalog {
}
