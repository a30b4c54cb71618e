package lu.renlanix.example;

import lu.renlanix.cco.messages.Dossier;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;
import lu.renlanix.workflow.EfileWorkflows;
import lu.solronix.services.workflow.Space;

/**
 * The host's part of job W1: creates a folder with the label and instrument type given on the
 * command line, as the user "dupont" of the eFile server stand-in, and prints the folder the server returned.
 */
public class CreateFolderExample {

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: CreateFolderExample <folder label> <instrument type>");
            System.exit(2);
        }
        UserIdentification user = new UserIdentification();
        user.setLogin("dupont");
        user.setPassword("secret");
        Dossier folder = new Dossier();
        folder.setLibDos(args[0]);
        folder.setCodeTypeInstr(args[1]);

        Space space = new Space();
        space.write(EfileEntries.USER_IDENTIFICATION, user);
        space.write(EfileEntries.FOLDER, folder);
        try {
            EfileWorkflows.createFolder().run(space);
        } catch (Exception e) {
            System.err.println("Folder not created: " + e.getMessage());
            System.exit(1);
        }
        Dossier created = (Dossier) space.read(EfileEntries.FOLDER);
        System.out.println("IdDos=" + created.getIdDos() + " LibDos=" + created.getLibDos() + " CdEtatDos=" + created.getCodeEtatDos()
                + " CdTypeInstr=" + created.getCodeTypeInstr());
    }
}
